package com.appx.core.model;

/** A message that the app broadcasts to its users, with its image. */
public class BroadcastModel {
    private String message;
    private String image;

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }
}
