package com.appx.core.model;

/** A study material: its title and the link to its file. */
public class StudyModel {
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
