package com.appx.core.viewmodel;

import android.app.Activity;


import com.appx.core.model.CustomOrderModel;

/** Pays an order at its price through the billing server. */
public class CustomPaymentViewModel extends PaymentViewModel {
    public void initiatePayment(Activity activity, CustomOrderModel order) {
        PaymentViewModel.pay(activity, PaymentViewModel.fields(order.getItemType(), String.valueOf(order.getItemId()), order.getPrice()));
    }
}
