package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;

/** The shares that the user tracks. */
public class StockTrackerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen("Stocks", null);
        findViewById(R.id.ma_action).setVisibility(View.VISIBLE);
        findViewById(R.id.ma_action).setOnClickListener(new MultiActionClickListener(this, 7));
    }

    public void handleClick() {
    }
}
