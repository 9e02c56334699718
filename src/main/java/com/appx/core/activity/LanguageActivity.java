package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.LanguageFragment;

/** Shows the language setting (LanguageFragment). */
public class LanguageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new LanguageFragment());
    }
}
