/*
 * Puts a new DashboardFragment in as the screen's content after the base activity's onCreate has
 * run.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.DashboardFragment;

/** Shows the dashboard (DashboardFragment). */
public class DashboardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new DashboardFragment());
    }
}
