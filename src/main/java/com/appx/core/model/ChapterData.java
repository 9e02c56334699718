package com.appx.core.model;

/** A chapter of the syllabus: its title and its PDF. */
public class ChapterData {
    private String id;
    private String title;
    private String pdfLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
