package com.appx.core.model;

/** A PDF that the app shows: its address, title and save flag ("3": opened in a browser rather than saved). */
public class PdfModel {
    private final String url;
    private final String title;
    private final String saveFlag;

    public PdfModel(String url, String title, String saveFlag) {
        this.url = url;
        this.title = title;
        this.saveFlag = saveFlag;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
