package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.activity.BaseActivity;
import app.util.AppUtils;

/**
 * The app's start (the launcher): it routes once and closes. A stored session token ("token") opens the main screen;
 * without one, the first-run pages (OnBoardingActivity) on the app's first start, the opening screen after that.
 */
public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = AppUtils.getAppPreferences(this);
        boolean firstRun = !preferences.getBoolean("started_before", false);
        preferences.edit().putBoolean("started_before", true).apply();
        Class<?> next = !AppUtils.isEmpty(preferences.getString("token", "")) ? MainActivity.class
                : firstRun ? OnBoardingActivity.class : OpeningActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
