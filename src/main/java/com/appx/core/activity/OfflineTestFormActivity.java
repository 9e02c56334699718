package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.DobFragment;

/** The offline-test form of the chosen test series (DobFragment). */
public class OfflineTestFormActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new DobFragment());
    }
}
