package com.appx.core.activity;

/** The Buy button of SliderCourseActivity's course. */
public class SliderCourseCallback {
    public final SliderCourseActivity activity;

    public SliderCourseCallback(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
