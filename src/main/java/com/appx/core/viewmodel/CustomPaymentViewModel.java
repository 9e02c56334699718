package com.appx.core.viewmodel;

import android.app.Activity;


import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.StoreOrderModel;

/** Pays an order at its price through the billing server. */
public class CustomPaymentViewModel extends PaymentViewModel {
    public void initiatePayment(Activity activity, CustomOrderModel order) {
        PaymentViewModel.pay(activity, PaymentViewModel.fields(order.getItemType(), String.valueOf(order.getItemId()), order.getPrice()));
    }

    /** Pays the order with the address that it is sent to. */
    public void saveAddressDetails(Activity activity, Object screen, StoreOrderModel address, CustomOrderModel order, boolean flag) {
        java.util.Map<String, String> fields = PaymentViewModel.fields(order.getItemType(), String.valueOf(order.getItemId()), order.getPrice());
        fields.put("order", new com.google.gson.Gson().toJson(address));
        PaymentViewModel.pay(activity, fields);
    }
}
