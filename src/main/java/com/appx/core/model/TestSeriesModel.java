package com.appx.core.model;

/** A test series of the test-series screens. */
public class TestSeriesModel {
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
