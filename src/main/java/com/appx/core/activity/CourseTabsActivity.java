package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.CourseTabsFragment;

/** The courses of one class (extra "classId") in tabs (CourseTabsFragment). */
public class CourseTabsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new CourseTabsFragment(getIntent().getIntExtra("classId", 0)));
    }
}
