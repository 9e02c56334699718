package com.appx.core.model;

/** A section of a test: its id and title. */
public class TestSectionModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
