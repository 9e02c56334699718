package com.appx.core.activity;

import app.activity.BaseActivity;

/** The testimonials of the app's students. */
public class TestimonialActivity extends BaseActivity {
}
