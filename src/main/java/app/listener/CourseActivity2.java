package app.listener;

import app.activity.BaseActivity;

/** The app's activity that course screens are shown in. */
public class CourseActivity2 extends BaseActivity {
}
