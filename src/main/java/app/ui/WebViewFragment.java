/*
 * Creates a fragment carrying a URL in its arguments, then builds a WebView with JavaScript on
 * that loads it.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web page (argument "url") in a WebView, which follows its links itself. */
public class WebViewFragment extends BaseFragment {
    public WebView webView;

    /**
     * Use this to create the fragment, since onCreateView reads the url argument through
     * requireArguments.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        // JavaScript is enabled so pages can run their scripts; the annotation above suppresses
        // the lint warning for this.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(requireArguments().getString("url"));
        return webView;
    }
}
