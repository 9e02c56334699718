package com.appx.core.model;

import java.io.Serializable;

/** A course: its title and price. */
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

    // courses: the course's exam category and subcategory, its teacher, and "1" when it can't be bought in the app
    private String examCategory;
    private String subCategory;
    private String teacherId;
    private String disablePayment;

    public String getExamCategory() {
        return examCategory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getDisablePayment() {
        return disablePayment;
    }
}
