package com.appx.core.activity;

import android.os.Bundle;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;

/** The preference categories that a course list opens; a tap on its title does nothing. */
public class PreferenceCategoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen("Preferences", null);
        findViewById(R.id.screen_title).setOnClickListener(new MultiActionClickListener(this, 2));
    }
}
