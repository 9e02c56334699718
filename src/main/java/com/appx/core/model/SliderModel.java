package com.appx.core.model;

/** A banner of the slider: its title and image. */
public class SliderModel {
    private String id;
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
