package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.OtpFragment;

/** Shows the name and number step with its OTP (OtpFragment). */
public class OtpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new OtpFragment());
    }
}
