package com.appx.core.model;

/**
 * A recorded class video: its title, course, key, link and view count; in a course's contents also a folder (folder)
 * or a live class that is on now (live). A link ending ".pdf" is a PDF. A free one is open to a user who hasn't bought its course.
 */
public class AllRecordModel {
    private int id;
    private String title;
    private String courseId;
    private String videoKey;
    private String link;
    private int views;
    private boolean folder, live, free;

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

    public boolean isFolder() {
        return folder;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isFree() {
        return free;
    }

    @Override
    public String toString() {
        return title;
    }
}
