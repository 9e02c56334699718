/*
 * Puts a new CurrentAffairsFragment in as the screen's content after the base activity's own
 * onCreate has run.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.CurrentAffairsFragment;

/** Shows the current affairs, in its tabs (CurrentAffairsFragment). */
public class CurrentAffairsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new CurrentAffairsFragment());
    }
}
