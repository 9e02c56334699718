package com.appx.core.model;

/** A section of a test. */
public class TestSectionModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
