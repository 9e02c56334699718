package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;
import holder.ContentHolder;
import ui.binding.WebBinding;

/** Shows a web page: the screen that the app opens with its address in the extra "url"; Back closes it. */
public class WebViewActivity extends BaseActivity {
    /** The screen (container), its title bar (itemData) and the page (webView). */
    public WebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(getIntent().getStringExtra("title"), new MultiActionClickListener(this, 14));
        binding = new WebBinding(findViewById(R.id.root), ContentHolder.bind(findViewById(R.id.screen_title)), new WebView(this), 0);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
        binding.container.addView(binding.webView);
    }
}
