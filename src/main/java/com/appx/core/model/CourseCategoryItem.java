package com.appx.core.model;

/** A category of courses. */
public class CourseCategoryItem {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
