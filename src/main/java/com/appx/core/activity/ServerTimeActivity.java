/*
 * Builds a new ServerTimeFragment in each onCreate and passes it to BaseActivity's
 * setContentFragment as the screen's content.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.ServerTimeFragment;

/** Shows the chosen quiz series (ServerTimeFragment). */
public class ServerTimeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new ServerTimeFragment());
    }
}
