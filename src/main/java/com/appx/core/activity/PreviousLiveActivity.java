package com.appx.core.activity;

import app.activity.BaseActivity;

/** A course's past live classes (extras "courseid", "isPurchased", "isFolderCourse"). */
public class PreviousLiveActivity extends BaseActivity {}
