package com.appx.core.activity;

import app.activity.BaseActivity;

/** A screen that the dashboard opens. */
public class SearchActivity extends BaseActivity {
}
