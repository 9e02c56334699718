package com.appx.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.ui.CourseCategoryFragment;

/** The courses level by level: the categories (CourseCategoryFragment), then a category's courses, in R.id.layout. */
public class FolderLevelCoursesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        layout.setId(R.id.layout);
        setContentView(layout);
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().replace(R.id.layout, new CourseCategoryFragment()).commitNow();
    }
}
