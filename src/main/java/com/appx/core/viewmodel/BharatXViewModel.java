package com.appx.core.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/** Pays an item later (BharatX): the billing server is sent the price, the item and the coupon. */
public class BharatXViewModel extends ViewModel {
    public void initiatePayment(Activity activity, long price, int itemType, int itemId, String couponCode) {
        Map<String, String> fields = PaymentViewModel.fields(itemType, String.valueOf(itemId), String.valueOf(price));
        fields.put("provider", "bharatx");
        fields.put("coupon_code", couponCode);
        PaymentViewModel.pay(activity, fields);
    }
}
