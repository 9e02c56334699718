package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.ClockSyncFragment;

/** Shows the chosen test series' subjective tests (ClockSyncFragment). */
public class ClockSyncActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new ClockSyncFragment());
    }
}
