/*
 * Fills the screen with a WebView built in code and loads the URL from the intent's "url" extra.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

import app.activity.BaseActivity;

/** A counselling session's page (the extra "url"). */
public class CounsellingWebViewActivity extends BaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // The page is loaded on every creation of the activity, a recreation included.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
