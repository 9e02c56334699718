package com.appx.core.activity;

import app.activity.BaseActivity;

/** A screen that the home screen opens. */
public class FreeClassActivity extends BaseActivity {
}
