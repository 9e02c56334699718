package com.appx.core.model;

import java.io.Serializable;

/** A course: its title and price; folder courses hold their contents in folders. */
public class CourseModel implements Serializable {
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

    @Override
    public String toString() {
        return courseName;
    }
}
