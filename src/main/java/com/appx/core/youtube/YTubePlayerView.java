/*
 * Stacks a JavaScript-enabled WebView, an opaque black overlay, a rewind tap area and a text
 * indicator in one FrameLayout. When the embed page finishes loading, the WebViewClient queues an
 * action on the WebView and asks the ListenerNotifier to send ready, which reaches the listeners
 * that this view exposes through getListeners and getInstance. The listener added in the
 * constructor is the first one and queues an action on this view; the rest come from addListener.
 * The rewind area and the indicator are built in an instance initializer, which Java runs before
 * the constructor body.
 */
package com.appx.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.listener.PlayerListener;
import app.player.ListenerNotifier;
import app.ui.ActionRunnable;
import app.ui.ViewClickDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The YouTube player: the video's embed page in a WebView, under an overlay that covers it until the player is ready.
 * Once the page has loaded it shows the page's settings and full-screen buttons and tells its listeners.
 */
public class YTubePlayerView extends FrameLayout implements ListenerNotifier.Owner {
    public final WebView webView;
    public final View overlayView;
    public final ListenerNotifier notifier = new ListenerNotifier(this);
    private final List<PlayerListener> listeners = new ArrayList<>();

    public YTubePlayerView(Context context) {
        this(context, null);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page's script reaches the notifier under the name YouTubePlayerBridge, which works
        // only because JavaScript is enabled on the line above.
        webView.addJavascriptInterface(notifier, "YouTubePlayerBridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.post(new ActionRunnable(view, 13));
                notifier.sendReady();
            }
        });
        addView(webView);
        overlayView = new View(context);
        overlayView.setBackgroundColor(0xFF000000);
        addView(overlayView);
        // This listener is added before any that addListener brings, so it comes first in the
        // list.
        listeners.add(player -> post(new ActionRunnable(this, 14)));
    }

    public void loadVideo(String videoId) {
        webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?enablejsapi=1");
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public Collection<PlayerListener> getListeners() {
        return listeners;
    }

    @Override
    public YTubePlayerView getInstance() {
        return this;
    }

    /** The player's rewind area (its left third, over the page): a tap shows the overlay with the indicator "-" for 400 ms. */
    public final View rewindArea = new View(getContext());
    public final TextView indicatorView = new TextView(getContext());

    {
        rewindArea.setOnClickListener(new ViewClickDispatcher(this, 18));
        // The width is a third of the screen, not of this view: 360 px on a screen 1080 px wide.
        addView(rewindArea, new LayoutParams(getResources().getDisplayMetrics().widthPixels / 3, LayoutParams.MATCH_PARENT));
        indicatorView.setTextColor(0xFFFFFFFF);
        addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The initializer added these two views before the WebView and the overlay, so without
        // this they would sit beneath both.
        rewindArea.bringToFront();
        indicatorView.bringToFront();
    }

    public void showIndicator(String indicator) {
        indicatorView.setText(indicator);
        indicatorView.postDelayed(() -> indicatorView.setText(""), 400);
    }
}
