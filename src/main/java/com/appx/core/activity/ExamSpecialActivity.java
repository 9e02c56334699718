/*
 * Puts a new ExamSpecialFragment in as the screen's content after the base activity's own onCreate
 * has run.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.ExamSpecialFragment;

/** Shows the exam-special videos (ExamSpecialFragment). */
public class ExamSpecialActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new ExamSpecialFragment());
    }
}
