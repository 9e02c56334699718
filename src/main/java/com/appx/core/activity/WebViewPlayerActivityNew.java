/*
 * Loads the page at the "url" extra in a WebView with JavaScript on, plays every video element
 * once the page finishes, and pauses them when the activity pauses. The anonymous client first
 * runs PlayerWebClient's play script through super, then tells the ready listener to update the
 * views.
 */
package com.appx.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import app.listener.StringResultCallback;
import databinding.WebViewPlayerBinding;
import events.ReadyListener;

/**
 * Plays the video of a web page (extra "url") in a WebView: it starts when the page has loaded (the loading indicator
 * goes and the player's icons show) and pauses with the screen.
 */
public class WebViewPlayerActivityNew extends BaseActivity {
    /**
     * VIDEOS is an incomplete script prefix: appending "play()})" gives
     * document.querySelectorAll('video').forEach(function(v){v.play()}), which calls play on each
     * video element.
     */
    static final String VIDEOS = "document.querySelectorAll('video').forEach(function(v){v.";
    public WebView webView;
    public WebViewPlayerBinding binding;
    public final ReadyListener readyListener = new CallbackDispatcher(this, 4);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        binding = new WebViewPlayerBinding(webView);
        setContentView(binding.root);
        // The play and pause scripts rely on JavaScript being enabled here.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PlayerWebClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // super runs the play script first; only then does the ready listener update the
                // views.
                super.onPageFinished(view, url);
                readyListener.updateBindingVisibility();
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onPause() {
        // The pause script runs before super.onPause, while the WebView is still active.
        webView.evaluateJavascript(VIDEOS + "pause()})", StringResultCallback.webViewResultCallback);
        super.onPause();
    }

    public static class PlayerWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            view.evaluateJavascript(VIDEOS + "play()})", StringResultCallback.playerResultCallback);
        }
    }
}
