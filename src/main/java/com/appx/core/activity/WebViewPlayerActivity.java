/*
 * Downloads the PDF at the "url" extra on a background thread into a fixed cache file, then hands
 * the file to a PdfLoadCallback. Every progress, load and failure call is posted through a
 * main-looper Handler, so the callback may touch views. onCreate sets up the binding before the
 * download starts.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import app.activity.BaseActivity;
import app.listener.PdfDownloadCallback;
import app.listener.PdfLoadCallback;
import ui.binding.ActivityWebViewPlayerBinding;

/** Shows a PDF (the extra "url"): downloads it with its progress shown, then loads it into the PDF view. */
public class WebViewPlayerActivity extends BaseActivity {
    public ActivityWebViewPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        downloadPdf(getIntent().getStringExtra("url"), new PdfLoadCallback(this));
    }

    /** Downloads into the cache on another thread; the callback hears of it on the main thread. */
    public void downloadPdf(String url, PdfDownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Each download writes the same file name in the cache and overwrites the last one.
        File file = new File(getCacheDir(), "player.pdf");
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    // Reading stops when read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        // sofar is a per-pass final copy that the lambda can capture, since done
                        // changes; reads of 8192 and then 3000 bytes post 8192 and then 11192.
                        int sofar = done += n;
                        if (total > 0) main.post(() -> callback.updateProgress(sofar, total));
                    }
                }
                // Posted only after try-with-resources has closed both streams, so the file is
                // complete when the callback loads it.
                main.post(() -> callback.loadPdf(url, file));
            } catch (Exception e) {
                // Any exception reaches onFailure, from a bad URL to a failed write; a partly
                // written file may stay in the cache.
                main.post(() -> callback.onFailure(e));
            }
        }).start();
    }
}
