package com.appx.core.activity;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StoreOrderModel;

import app.util.AppUtils;
import ui.binding.PaymentBinding;

/** The order of a book that comes with a course (extras "courseModel" and "frompaid") or with the cart ("fromCart"). */
public class BookOrderDetailActivity extends CourseDetailActivity {
    public String courseType;
    public PaymentBinding paymentsBinding;

    public String getPayablePrice(CourseModel course, StoreOrderModel order) {
        return AppUtils.getCourseAmount(course);
    }
}
