package com.appx.core.activity;

import app.activity.BaseActivity;

/** The list of trending market news. */
public class TrendingNewsListActivity extends BaseActivity {
}
