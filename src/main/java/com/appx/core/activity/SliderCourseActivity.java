package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.Objects;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.ui.UpSellSheet;
import app.util.AppUtils;

/** A course with its slider (extras "id", "fromCourse"): its buy button offers its up-sell items, then orders it. */
public class SliderCourseActivity extends BaseActivity {
    public CourseModel courseModel;
    public CourseViewModel courseViewModel;
    public Dialog upSellDialog;
    public final ArrayMap<String, String> upSellItems = new ArrayMap<>();
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actions_course_buy);
        sharedPreferences = AppUtils.getSharedPreferences(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.getCourses(null, courses -> {
            for (CourseModel course : courses) if (Objects.equals(course.getId(), getIntent().getStringExtra("id"))) courseModel = course;
            ((TextView) findViewById(R.id.actions_title)).setText(courseModel.getCourseName());
        });
        findViewById(R.id.actions_buy).setOnClickListener(v -> {
            if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) openCourse(0, 0, null);
            else upSellDialog = UpSellSheet.show(this, courseModel, upSellItems, new ClickActionListener(this, courseModel, 9));
        });
    }

    /** Orders the course (isBookSelected 1: with its book). */
    public void openCourse(int isBookSelected, int itemType, StoreOrderModel order) {
        courseViewModel.purchaseCourse(this, courseModel, isBookSelected);
    }
}
