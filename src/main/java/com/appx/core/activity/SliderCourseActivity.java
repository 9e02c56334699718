package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;

/** A course's page (the extra "courseModel", else the course chosen in a list); its Buy button starts the purchase. */
public class SliderCourseActivity extends BaseActivity {
    public CourseModel courseModel;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseModel = (CourseModel) getIntent().getSerializableExtra("courseModel");
        if (courseModel == null) courseModel = courseViewModel.getSelectedCourse();
        setScreen(courseModel.getCourseName(), null);
        Button buy = findViewById(R.id.ma_action);
        buy.setText(R.string.ma_buy);
        buy.setVisibility(View.VISIBLE);
        buy.setOnClickListener(new MultiActionClickListener(new SliderCourseCallback(this), 5));
    }

    /** Orders the course (id, and item type as the server keys it); the billing server keeps it unpaid until paid. */
    public void startPurchase(CourseModel course, String id, String itemType) {
        courseViewModel.purchaseCourse(this, course, 0);
    }
}
