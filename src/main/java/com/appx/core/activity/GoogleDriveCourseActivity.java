package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.appx.core.model.GoogleDriveCourseModel;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.ui.GoogleDriveCategoryFragment;
import app.ui.clicks.GoogleDriveCourseAdapter;

/** The Google-Drive courses: its screens (a category's subcategory tabs, …) are put into its container R.id.layout. */
public class GoogleDriveCourseActivity extends BaseActivity implements GoogleDriveCourseAdapter.Listener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        layout.setId(R.id.layout);
        setContentView(layout);
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().replace(R.id.layout, new GoogleDriveCategoryFragment()).commitNow();
    }

    // The course tapped last, and the dialog that asks for a phone number to be given access to a locked one
    public GoogleDriveCourseModel selectedCourse;
    public Dialog dialog;

    @Override
    public void onGoogleDriveCourseClick(GoogleDriveCourseModel course) {
        selectedCourse = course;
    }

    /** Opens the course tapped last: its Drive folder. */
    public void openCourse() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(selectedCourse.getLink())));
    }

    /** Asks for the phone number to call back on (ClickActionListener case 6 checks it). */
    public void showRequestDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.phone_request);
        EditText phone = dialog.findViewById(R.id.phone);
        dialog.findViewById(R.id.dialog_submit).setOnClickListener(new ClickActionListener(this, phone, 6));
        dialog.show();
    }
}
