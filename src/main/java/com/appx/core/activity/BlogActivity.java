/*
 * Shows the blog list by making a new BlogsFragment the content through BaseActivity.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.BlogsFragment;

/** Shows the blog posts (BlogsFragment). */
public class BlogActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new BlogsFragment());
    }
}
