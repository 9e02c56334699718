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

    /** The category's name (its exam), as the course screens call it. */
    public String getExamCategory() {
        return title;
    }
}
