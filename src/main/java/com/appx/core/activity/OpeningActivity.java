package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;

/** The screen before signing in, after the first-run pages (OnBoardingActivity): sign in by OTP, or sign up. */
public class OpeningActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        findViewById(R.id.opening_sign_in).setOnClickListener(v -> startActivity(new Intent(this, OTPSignInActivity.class)));
        findViewById(R.id.opening_sign_up).setOnClickListener(v -> startActivity(new Intent(this, SignUpWithDropdownExtraFieldsActivity.class)));
    }
}
