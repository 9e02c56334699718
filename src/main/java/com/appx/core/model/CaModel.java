package com.appx.core.model;

/** A current-affairs article: its title and type, and the link to its page or PDF. */
public class CaModel {
    private String id;
    private String title;
    private String type;
    private String pdfLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
