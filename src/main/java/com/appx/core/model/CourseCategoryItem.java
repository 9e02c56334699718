package com.appx.core.model;

/** A category of courses. */
public class CourseCategoryItem extends TitledModel {
    /** The category's name (its exam), as the course screens call it. */
    public String getExamCategory() {
        return title;
    }

    public CourseCategoryItem() {
    }

    /** A category of this name (one that loaded courses name). */
    public CourseCategoryItem(String title) {
        this.title = title;
    }
}
