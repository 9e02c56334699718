/*
 * An empty activity that adds nothing to BaseActivity.
 */
package com.appx.core.activity;

import app.activity.BaseActivity;

public class AppTutorialActivity extends BaseActivity {
}
