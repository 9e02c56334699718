package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;

/** A screen that the dashboard opens: searching, with a Back button. */
public class SearchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen("Search", new MultiActionClickListener(this, 3));
    }
}
