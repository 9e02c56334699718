package com.github.barteksc.pdfviewer.listener;

/** Stand-in (android-pdf-viewer): told when a document can't be loaded. */
public interface OnErrorListener {
    void onError(Throwable t);
}
