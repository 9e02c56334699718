package com.appx.core.activity;

import app.activity.BaseActivity;

/** The order of a book that comes with a course (extras "courseModel" and "frompaid"). */
public class BookOrderDetailActivity extends BaseActivity {
}
