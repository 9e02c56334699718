package com.appx.core.model;

/** A test pass that the user can subscribe to: its id and title. */
public class TestPassModel {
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
