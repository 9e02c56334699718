package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;

/** An order's invoice, with a Back button. */
public class ViewInvoiceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen("Invoice", new MultiActionClickListener(this, 13));
    }
}
