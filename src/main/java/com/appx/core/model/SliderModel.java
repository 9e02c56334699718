package com.appx.core.model;

/** A banner of the home slider: its title, image and the link that it opens. */
public class SliderModel {
    private String id;
    private String title;
    private String image;
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
