package com.appx.core.model;

/** A category of courses (an exam). */
public class CourseCategoryItem {
    private String exam_category;

    public String getExamCategory() {
        return exam_category;
    }
}
