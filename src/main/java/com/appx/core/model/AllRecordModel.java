package com.appx.core.model;

/** A recorded class video: its title, course, key, link and view count. */
public class AllRecordModel {
    private int id;
    private String title;
    private String courseId;
    private String videoKey;
    private String link;
    private int views;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public String getLink() {
        return link;
    }

    public int getViews() {
        return views;
    }

    @Override
    public String toString() {
        return title;
    }
}
