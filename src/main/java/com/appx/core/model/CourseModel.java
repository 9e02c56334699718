package com.appx.core.model;

import java.io.Serializable;

/** A course as the server sends it. */
public class CourseModel implements Serializable {
    private String id;
    private String course_name;
    private String price;
    private String exam_category;
    private String sub_category;
    private String teacher_id;
    private String disable_payment;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return course_name;
    }

    public String getPrice() {
        return price;
    }

    public String getExamCategory() {
        return exam_category;
    }

    public String getSubCategory() {
        return sub_category;
    }

    public String getTeacherId() {
        return teacher_id;
    }

    /** "1" when the course can't be bought in the app. */
    public String getDisablePayment() {
        return disable_payment;
    }
}
