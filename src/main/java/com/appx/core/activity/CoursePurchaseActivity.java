/*
 * Hands the launching intent's extras, unchanged, to a new CoursePurchaseFragment as its
 * arguments, then shows that fragment as the whole screen.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.CoursePurchaseFragment;

/** Buys the course of the extra "courseModel" (CoursePurchaseFragment). */
public class CoursePurchaseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoursePurchaseFragment fragment = new CoursePurchaseFragment();
        // The fragment reads its course from these extras itself.
        fragment.setArguments(getIntent().getExtras());
        setContentFragment(fragment);
    }
}
