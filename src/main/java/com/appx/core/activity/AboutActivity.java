/*
 * Opens the about page by making AboutFragment the screen's content through BaseActivity.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.AboutFragment;

/** Shows the page about the app (AboutFragment). */
public class AboutActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new AboutFragment());
    }
}
