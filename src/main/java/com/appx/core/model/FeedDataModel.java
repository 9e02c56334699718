package com.appx.core.model;

/** A post of the app's feed. */
public class FeedDataModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
