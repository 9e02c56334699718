package com.appx.core.model;

/** A titled record with its type and the link to its page or file (a current-affairs article, a study material). */
public class DocumentModel extends TitledModel {
    private String type;
    private String pdfLink;

    public String getType() {
        return type;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
