package com.appx.core.activity;

import android.os.Bundle;

import com.google.firebase.appcheck.FirebaseAppCheck;

import app.activity.BaseActivity;
import app.listener.TokenFailureListener;

/** The plain sign-up screen: it asks App Check for a token as it starts. */
public class SignUpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAppCheck.getInstance().getAppCheckToken(false).addOnFailureListener(TokenFailureListener.formattedInstance);
    }
}
