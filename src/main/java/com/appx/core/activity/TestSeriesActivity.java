package com.appx.core.activity;

import app.activity.BaseActivity;

/** The test series screen. */
public class TestSeriesActivity extends BaseActivity {
}
