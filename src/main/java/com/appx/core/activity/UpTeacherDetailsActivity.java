package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.PaymentViewModel;

import app.listener.CouponClickListener;
import app.listener.MultiActionClickListener;
import app.listener.CourseActivity2;
import app.ui.TeacherCoursesFragment;
import ui.binding.PaymentBinding;

/**
 * A teacher's courses (TeacherCoursesFragment) from the extras "teacher_id", "filter" and "teacher_name"; the payment
 * dialog of a course applies a coupon (CouponClickListener kind 1); its Pay later button closes it.
 */
public class UpTeacherDetailsActivity extends CourseActivity2 {
    public EditText couponInput;
    public PaymentViewModel discountViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new TeacherCoursesFragment(getIntent().getStringExtra("teacher_id"),
                getIntent().getStringExtra("filter"), getIntent().getStringExtra("teacher_name")));
    }

    public void showPaymentDialog(CourseModel course) {
        PaymentBinding binding = openPaymentDialog(course);
        couponInput = binding.couponInput;
        discountViewModel = paymentViewModel;
        binding.applyCoupon.setOnClickListener(
                new CouponClickListener(this, PurchaseType.Course.getKey(), Integer.parseInt(course.getId()), 1));
        binding.payLaterButton.setVisibility(View.VISIBLE);
        binding.payLaterButton.setOnClickListener(new MultiActionClickListener(this, 11));
    }

    // The teacher's details (the header), shown by a tap on the screen (ClickDispatcher case 1)
    public View detailsLayout;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        detailsLayout = findViewById(com.qjdpzu.vfgxpt.R.id.header);
        findViewById(com.qjdpzu.vfgxpt.R.id.fragment_container).setOnClickListener(new app.listener.ClickDispatcher(this, 1));
    }
}
