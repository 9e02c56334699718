package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;

/** A course's page (the extra "courseModel", else the course chosen in a list); its Buy button starts the purchase. */
public class SliderCourseActivity extends BaseActivity {
    public CourseModel courseModel;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseModel = (CourseModel) getIntent().getSerializableExtra("courseModel");
        if (courseModel == null) courseModel = courseViewModel.getSelectedCourse();
        setScreen(courseModel.getCourseName(), null);
        Button buy = findViewById(R.id.ma_action);
        buy.setText(R.string.ma_buy);
        buy.setVisibility(View.VISIBLE);
        buy.setOnClickListener(new MultiActionClickListener(new SliderCourseCallback(this), 5));
    }

    /** Pays for the course (its id, and its item type as the server keys it) at its price; a toast tells the answer. */
    public void startPurchase(CourseModel course, String id, String itemType) {
        paymentViewModel.callPaymentApi(this, course, 0, Integer.parseInt(itemType), Integer.parseInt(id));
    }
}
