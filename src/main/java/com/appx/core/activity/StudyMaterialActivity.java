/*
 * Builds a new StudyMaterialFragment in each onCreate and passes it to BaseActivity's
 * setContentFragment as the screen's content.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.StudyMaterialFragment;

/** The study materials (StudyMaterialFragment). */
public class StudyMaterialActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new StudyMaterialFragment());
    }
}
