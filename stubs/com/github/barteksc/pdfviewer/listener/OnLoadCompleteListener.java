package com.github.barteksc.pdfviewer.listener;

/** Stand-in (android-pdf-viewer): told the page count once a document has loaded. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
