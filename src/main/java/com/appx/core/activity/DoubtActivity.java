package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.CustomDoubtsFragment;

/** The doubts screen that the home screen opens: CustomDoubtsFragment, of the user's own doubts when "isMyDoubt". */
public class DoubtActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(CustomDoubtsFragment.newInstance(getIntent().getBooleanExtra("isMyDoubt", false), false, false, "-1"));
    }
}
