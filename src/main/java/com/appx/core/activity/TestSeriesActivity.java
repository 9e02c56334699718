package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.TestSeriesFragment;

/** A screen that the home screen opens. */
public class TestSeriesActivity extends BaseActivity {
    /** The chosen test series (TestSeriesFragment). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new TestSeriesFragment());
    }
}
