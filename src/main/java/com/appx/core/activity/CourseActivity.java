package com.appx.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.ui.CourseWithSliderFragment;

/** The course screen with its slider and course tabs (CourseWithSliderFragment); its extras are the tabs' arguments. */
public class CourseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.course_content);
        setContentView(content);
        if (savedInstanceState == null) {
            CourseWithSliderFragment fragment = new CourseWithSliderFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.course_content, fragment).commitNow();
        }
    }
}
