/*
 * Sets the screen's title and hands setScreen a MultiActionClickListener with case 8 as its second
 * argument.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;

/** Searching the store, with a Back button. */
public class StoreSearchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen("Search the store", new MultiActionClickListener(this, 8));
    }
}
