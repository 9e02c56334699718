package com.appx.core.model;

import java.io.Serializable;

/** A course: its id and name; folder courses hold their contents in folders. */
public class CourseModel implements Serializable {
    private String id;
    private String courseName;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    @Override
    public String toString() {
        return courseName;
    }
}
