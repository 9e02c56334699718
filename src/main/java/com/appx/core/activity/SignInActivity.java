package com.appx.core.activity;

import app.activity.BaseActivity;

/** Sign-in with a password; the files only start it (with "otp" true from the OTP screen). */
public class SignInActivity extends BaseActivity {
}
