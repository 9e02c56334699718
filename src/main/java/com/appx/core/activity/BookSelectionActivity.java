package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.BookSelectionFragment;

/** Buys a course (extra "courseModel") with the book that the user chooses (BookSelectionFragment). */
public class BookSelectionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BookSelectionFragment fragment = new BookSelectionFragment();
        fragment.setArguments(getIntent().getExtras());
        setContentFragment(fragment);
    }
}
