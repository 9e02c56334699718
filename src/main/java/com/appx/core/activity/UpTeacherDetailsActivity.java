package com.appx.core.activity;

import android.widget.EditText;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.PaymentViewModel;

import app.listener.CouponClickListener;
import app.listener.CourseActivity2;
import ui.binding.PaymentBinding;

/** A teacher's screen, whose payment dialog of a course applies a coupon (CouponClickListener kind 1). */
public class UpTeacherDetailsActivity extends CourseActivity2 {
    public EditText couponInput;
    public PaymentViewModel discountViewModel;

    public void showPaymentDialog(CourseModel course) {
        PaymentBinding binding = openPaymentDialog(course);
        couponInput = binding.couponInput;
        discountViewModel = paymentViewModel;
        binding.applyCoupon.setOnClickListener(
                new CouponClickListener(this, PurchaseType.Course.getKey(), Integer.parseInt(course.getId()), 1));
    }
}
