/*
 * load shows the progress bar and then either passes a non-web address straight to show, or
 * downloads it on a background thread into viewer.pdf in the cache. In the second case it posts
 * either show or the error back to the main thread. show renders the Uri in pdfView, hides the
 * progress bar once pages load, and routes load failures to errorListener. The zoom buttons
 * multiply pdfView's view scale, and the extended button sets it back to 1.
 */
package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import databinding.PdfViewerBinding;
import events.ErrorListener;

/**
 * Shows a PDF: the screen that the app opens with its address in the extra "url" (a web address is downloaded first).
 * A first failure to load it retries once (retryOnError); the next one shows the error.
 */
public class PdfViewerActivity extends BaseActivity {
    public PdfViewerBinding binding;
    public boolean retryOnError = true;
    public final ErrorListener errorListener = new CallbackDispatcher(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PdfViewerBinding(getLayoutInflater());
        setContentView(binding.rootLayout);
        // A manual retry runs the whole of load again, including the download for web addresses.
        binding.retryButton.setOnClickListener(v -> {
            retryOnError = false;
            load();
        });
        binding.zoomInFab.setOnClickListener(v -> zoom(1.25f));
        binding.zoomOutFab.setOnClickListener(v -> zoom(0.8f));
        // Dividing by the current scale returns to 1. After two zoom-ins the scale is 1.5625, the
        // factor is 0.64, and the product is 1. Both axes move together, so both return.
        binding.extendedFab.setOnClickListener(v -> zoom(1 / binding.pdfView.getScaleX()));
        load();
    }

    public void load() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // String.valueOf turns a missing extra into "null", which lacks the http prefix and goes
        // to Uri.parse.
        String url = String.valueOf(getIntent().getStringExtra("url"));
        // The prefix test matches both http and https addresses.
        if (!url.startsWith("http")) {
            show(Uri.parse(url));
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // One fixed file name is used, so each download overwrites the last through
        // REPLACE_EXISTING.
        File file = new File(getCacheDir(), "viewer.pdf");
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // pdfView is touched only on the main thread, so the result is posted there
                // through the main looper's Handler.
                main.post(() -> show(Uri.fromFile(file)));
            } catch (Exception e) {
                // Any exception, whether a malformed address or an I/O failure, reaches
                // errorListener on the main thread.
                main.post(() -> errorListener.onError(e));
            }
        }).start();
    }

    void show(Uri uri) {
        binding.pdfView.fromUri(uri).onLoad(pages -> binding.progressBar.setVisibility(View.GONE)).onError(errorListener).load();
    }

    void zoom(float factor) {
        // Factors multiply, so 1.25 followed by 0.8 gives 1.0 again.
        binding.pdfView.setScaleX(binding.pdfView.getScaleX() * factor);
        binding.pdfView.setScaleY(binding.pdfView.getScaleY() * factor);
    }
}
