/*
 * Titles the screen with the teacher's name and adds two views to the root: a hidden TextView with
 * the details and a Request call button. The TextView is kept as contentLayout for the More
 * button's MultiActionClickListener case 9. The Request call button opens a dialog whose submit
 * goes to ClickActionListener case 11 with the phone field.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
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
        // Starts hidden; contentLayout holds the reference through which it can be shown.
        details.setVisibility(View.GONE);
        contentLayout = details;
        ((ViewGroup) findViewById(R.id.root)).addView(details);
        Button more = findViewById(R.id.action);
        more.setText(R.string.more);
        more.setVisibility(View.VISIBLE);
        more.setOnClickListener(new MultiActionClickListener(this, 9));
        Button request = new Button(this);
        // The id lets the button be found by R.id.request even though it is created in code.
        request.setId(R.id.request);
        request.setText(R.string.request_call);
        request.setOnClickListener(v -> showRequestDialog());
        ((ViewGroup) findViewById(R.id.root)).addView(request);
    }

    // The request for a call back: the dialog that takes the phone number (ClickActionListener case 11 checks it)
    public Dialog dialog;

    public void showRequestDialog() {
        // Each tap builds a new dialog and replaces the field, which then refers to the latest
        // one.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.phone_request);
        EditText phone = dialog.findViewById(R.id.phone);
        dialog.findViewById(R.id.dialog_submit).setOnClickListener(new ClickActionListener(this, phone, 11));
        dialog.show();
    }
}
