package com.appx.core.utils;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import app.ui.ActionRunnable;

/** Holds the payment dialog and shows it from the main thread. */
public class PaymentHelper {
    public final Dialog dialog;

    public PaymentHelper(Dialog dialog) {
        this.dialog = dialog;
    }

    public void showDialog() {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 11));
    }
}
