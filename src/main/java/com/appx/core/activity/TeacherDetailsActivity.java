package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;

/** A teacher's details: its button asks for the phone number that the teacher calls back on. */
public class TeacherDetailsActivity extends BaseActivity {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button request = new Button(this);
        request.setText(R.string.actions_request_call);
        request.setOnClickListener(v -> showRequestDialog());
        setContentView(request);
    }

    public void showRequestDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.actions_phone_request);
        EditText phone = dialog.findViewById(R.id.actions_phone);
        dialog.findViewById(R.id.actions_submit).setOnClickListener(new ClickActionListener(this, phone, 11));
        dialog.show();
    }
}
