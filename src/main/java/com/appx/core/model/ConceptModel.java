package com.appx.core.model;

/** A concept of a course's topic: its id and title. */
public class ConceptModel {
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
