/*
 * A teacher's paid course as the server sends it; the price is a string, and teacherId has no
 * getter.
 */
package com.appx.core.model;

/** A paid course of one teacher. */
public class TeacherPaidCourseModel {
    private String id;
    private String courseName;
    private String price;
    private String teacherId;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getPrice() {
        return price;
    }
}
