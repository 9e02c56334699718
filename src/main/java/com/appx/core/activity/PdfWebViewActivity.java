/*
 * Builds a PdfModel from three extras and titles the screen with it. It reveals the shared action
 * button as Download, wired to MultiActionClickListener action 1, and loads the address into a
 * WebView added to the root. downloadPdf queues the same address with the system DownloadManager,
 * naming the file after the title.
 */
package com.appx.core.activity;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.appx.core.model.PdfModel;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;

/** Shows a PDF (extras "url", "title", "save_flag") in a web view; its Download button saves it. */
public class PdfWebViewActivity extends BaseActivity {
    public boolean isDownloadClicked;
    public PdfModel pdfModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reaches PdfModel as null.
        pdfModel = new PdfModel(getIntent().getStringExtra("url"), getIntent().getStringExtra("title"), getIntent().getStringExtra("save_flag"));
        setScreen(pdfModel.getTitle(), null);
        Button download = findViewById(R.id.action);
        download.setText(R.string.download);
        download.setVisibility(View.VISIBLE);
        download.setOnClickListener(new MultiActionClickListener(this, 1));
        WebView page = new WebView(this);
        // The WebView is created in code and added to R.id.root after loading has started.
        page.loadUrl(pdfModel.getUrl());
        ((ViewGroup) findViewById(R.id.root)).addView(page);
    }

    /** Saves the PDF into the app's downloads through the system's download manager. */
    public void downloadPdf() {
        // The file goes to the app's own external files directory under Downloads, named after the
        // title. A title of "Notes" gives Notes.pdf, and a null title gives null.pdf.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfModel.getUrl())).setTitle(pdfModel.getTitle())
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, pdfModel.getTitle() + ".pdf");
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    }
}
