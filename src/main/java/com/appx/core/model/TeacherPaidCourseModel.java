package com.appx.core.model;

/** A paid course of one teacher. */
public class TeacherPaidCourseModel {
    private String id;
    private String course_name;
    private String price;
    private String teacher_id;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return course_name;
    }

    public String getPrice() {
        return price;
    }
}
