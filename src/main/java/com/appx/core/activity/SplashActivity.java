package com.appx.core.activity;

import app.activity.BaseActivity;

/** The app's splash screen. */
public class SplashActivity extends BaseActivity {
}
