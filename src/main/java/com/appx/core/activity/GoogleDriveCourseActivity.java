package com.appx.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;

/** The Google-Drive courses: its screens (a category's subcategory tabs, …) are put into its container R.id.layout. */
public class GoogleDriveCourseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        layout.setId(R.id.layout);
        setContentView(layout);
    }
}
