package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import fragments.FolderCoursesFragment;

/** The folder courses of the filter that the home's tile stored (NEW_COURSE_FILTER): FolderCoursesFragment. */
public class FolderCoursesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new FolderCoursesFragment());
    }
}
