package com.appx.core.activity;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;

import app.listener.CouponClickListener;
import app.listener.CourseActivity2;

/** A course screen whose payment dialog pays for the course (CouponClickListener kind 0). */
public class FitAppSliderCourseActivity extends CourseActivity2 {
    public CourseModel selectedCourse;

    public void showPaymentDialog(CourseModel course) {
        selectedCourse = course;
        openPaymentDialog(course).payButton.setOnClickListener(
                new CouponClickListener(this, PurchaseType.Course.getKey(), Integer.parseInt(course.getId()), 0));
    }
}
