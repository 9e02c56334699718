package com.appx.core.activity;

import app.activity.BaseActivity;

/** Pays a course in installments: the course is kept in the preferences under "COURSE_INSTALLMENT_MODEL". */
public class CourseInstallmentActivity extends BaseActivity {
}
