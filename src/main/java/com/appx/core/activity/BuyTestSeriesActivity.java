/*
 * Shows the test series on sale by making BuyTestSeriesFragment the content through BaseActivity.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.ui.BuyTestSeriesFragment;

/** Shows the test series to buy (BuyTestSeriesFragment). */
public class BuyTestSeriesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new BuyTestSeriesFragment());
    }
}
