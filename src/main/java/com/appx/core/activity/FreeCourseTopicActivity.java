package com.appx.core.activity;

import app.activity.BaseActivity;

/** The topics of a free course's subject: the extras "examid" and "subjectid". */
public class FreeCourseTopicActivity extends BaseActivity {
}
