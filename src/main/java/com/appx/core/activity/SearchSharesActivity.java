package com.appx.core.activity;

import app.activity.BaseActivity;

/** A screen that the markets screen opens. */
public class SearchSharesActivity extends BaseActivity {
}
