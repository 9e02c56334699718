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

    // a course's thumbnail and prices, for the reminder of a purchase
    private String courseThumbnail;
    private String mrp;
    private String priceWithoutGst;
    private String test_series_id;

    public String getCourseThumbnail() { return courseThumbnail; }
    public String getMrp() { return mrp; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getTest_series_id() { return test_series_id; }
}
