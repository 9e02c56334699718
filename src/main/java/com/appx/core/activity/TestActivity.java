/*
 * Loads the test named by the "testId" extra. A please-wait dialog shows while
 * TestViewModel.fetchTestSection runs, and onTestSectionsLoaded dismisses it and lists the section
 * titles. The questions sit in a NestedScrollFragment for the same id in the test_questions
 * container. Back does not leave directly: it opens a bottom sheet whose button reaches finishTest
 * through ClickActionListener case 12.
 */
package com.appx.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TitledModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.ui.NestedScrollFragment;
import app.ui.TestActivityHolder;

/** A test (extra "testId"): its sections, with a retry when none came, and its questions. */
public class TestActivity extends BaseActivity {
    public String testId;
    public ProgressDialog loadingDialog;
    public TestViewModel testViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        testId = getIntent().getStringExtra("testId");
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.please_wait));
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The holder is created with the retry button and is not stored in a field.
        new TestActivityHolder(this, findViewById(R.id.retry_button));
        // Shown before the fetch starts; onTestSectionsLoaded dismisses it.
        loadingDialog.show();
        testViewModel.fetchTestSection(this);
        // This runs only on a fresh start, so recreation keeps the restored fragment instead of
        // adding a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.test_questions, NestedScrollFragment.newInstance(testId)).commit();
        }
    }

    public void onTestSectionsLoaded(List<TitledModel> sections) {
        loadingDialog.dismiss();
        List<String> titles = new ArrayList<>();
        for (TitledModel section : sections) titles.add(section.getTitle());
        ((TextView) findViewById(R.id.sections_text)).setText(sections.isEmpty() ? getString(R.string.no_sections) : TextUtils.join("\n", titles));
        findViewById(R.id.retry_button).setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // Leaving the test: a sheet asks first; its button ends the test (ClickActionListener case 12)
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back alone never closes the test, and each press
        // builds a new sheet.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        Button end = new Button(this);
        end.setId(R.id.dialog_submit);
        end.setText(R.string.finish_test);
        end.setOnClickListener(new ClickActionListener(this, sheet, 12));
        sheet.setContentView(end);
        sheet.show();
    }

    /** Ends the test: the screen closes. */
    public void finishTest() {
        finish();
    }
}
