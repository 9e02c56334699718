package com.appx.core.model;

/** A course: its title and price. */
public class CourseModel {
    private String id;
    private String courseName;
    private String price;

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
