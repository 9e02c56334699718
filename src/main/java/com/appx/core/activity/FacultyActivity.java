package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.model.FacultyDataModel;

import app.activity.BaseActivity;

/** A teacher of a course (the extra "faculty"): the name and the subject taught. */
public class FacultyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        TextView text = new TextView(this);
        text.setText(faculty.getName() + "\n" + faculty.getSubject());
        setContentView(text);
    }
}
