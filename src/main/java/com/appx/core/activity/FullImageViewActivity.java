/*
 * Makes a bare ImageView the whole content, then Glide loads the "image" extra into it, filling it
 * once the load finishes.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.activity.BaseActivity;

/** Shows the image of the "image" extra full screen. */
public class FullImageViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        Glide.with(this).load(getIntent().getStringExtra("image")).into(image);
    }
}
