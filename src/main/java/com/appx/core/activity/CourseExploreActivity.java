package com.appx.core.activity;

import android.os.Bundle;

import com.qjdpzu.vfgxpt.R;

import app.listener.CourseActivity2;
import app.ui.VideoCourseDetailFragment;

/** Shows the course that the user picked (SELECTED_COURSE): its detail screen, VideoCourseDetailFragment. */
public class CourseExploreActivity extends CourseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new VideoCourseDetailFragment());
    }

    /** The course detail is showing again: the screen takes its title. */
    public void onCourseDetailResumed() {
        setTitle(R.string.course_detail_title);
    }
}
