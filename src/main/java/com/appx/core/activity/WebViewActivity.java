package com.appx.core.activity;

import app.activity.BaseActivity;

/** Shows a web page: the screen that the app opens with its address in the extra "url". */
public class WebViewActivity extends BaseActivity {
}
