package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.TeacherCoursesFragment;

/** A teacher's courses (TeacherCoursesFragment) from the extras "teacher_id", "filter" and "teacher_name". */
public class UpTeacherDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new TeacherCoursesFragment(getIntent().getStringExtra("teacher_id"),
                getIntent().getStringExtra("filter"), getIntent().getStringExtra("teacher_name")));
    }

    public android.app.Dialog dialog;
}
