package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;

/** A teacher's page (extras "teacher_name", "details"): its More button shows the details. */
public class TeacherDetailsActivity extends BaseActivity {
    public View contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(getIntent().getStringExtra("teacher_name"), null);
        TextView details = new TextView(this);
        details.setText(getIntent().getStringExtra("details"));
        details.setVisibility(View.GONE);
        contentLayout = details;
        ((ViewGroup) findViewById(R.id.ma_root)).addView(details);
        Button more = findViewById(R.id.ma_action);
        more.setText(R.string.ma_more);
        more.setVisibility(View.VISIBLE);
        more.setOnClickListener(new MultiActionClickListener(this, 9));
    }
}
