/*
 * Builds a new StatsFragment in each onCreate and passes it to BaseActivity's setContentFragment
 * as the screen's content.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import stats.StatsFragment;

/** Shows the user's stats (StatsFragment). */
public class StatsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new StatsFragment());
    }
}
