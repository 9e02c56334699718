package com.appx.core.model;

/** A job notification. */
public class JobNotificationModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
