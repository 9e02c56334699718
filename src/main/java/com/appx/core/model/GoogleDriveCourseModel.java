package com.appx.core.model;

/** A Google-Drive course: a course whose content is a Drive folder at its link. */
public class GoogleDriveCourseModel extends CourseModel {
    private String link;

    public String getLink() {
        return link;
    }

    @Override
    public String toString() {
        return "GoogleDriveCourseModel{id=" + getId() + ", courseName=" + getCourseName() + ", link=" + link + "}";
    }
}
