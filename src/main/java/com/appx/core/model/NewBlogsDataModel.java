package com.appx.core.model;

/** A blog post: its title and the address of its content. */
public class NewBlogsDataModel {
    private String id;
    private String title;
    private String contentUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
