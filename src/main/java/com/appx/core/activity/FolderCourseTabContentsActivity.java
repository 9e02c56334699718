package com.appx.core.activity;

import app.activity.BaseActivity;

/** The contents of the selected folder course, in tabs. */
public class FolderCourseTabContentsActivity extends BaseActivity {
}
