package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.FreeClassStudyFragment;

/** The free classes of one exam (extra "examid"; none: no exam's) in a grid (FreeClassStudyFragment). */
public class FreeClassActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FreeClassStudyFragment fragment = new FreeClassStudyFragment();
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        setContentFragment(fragment);
    }
}
