package com.appx.core.model;

/** A post of the app's feed. */
public class FeedDataModel extends TitledModel {
    // The post's text (HTML) and picture
    private String description;
    private String imageUrl;

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
