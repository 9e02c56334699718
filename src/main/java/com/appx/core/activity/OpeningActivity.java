package com.appx.core.activity;

import app.activity.BaseActivity;

/** The screen that follows the first-run pages (OnBoardingActivity). */
public class OpeningActivity extends BaseActivity {
}
