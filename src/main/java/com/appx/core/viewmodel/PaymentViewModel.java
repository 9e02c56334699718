package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.DataResponse;
import com.appx.core.model.DiscountModel;

import java.util.function.BiConsumer;

import network.ApiClient;

/**
 * Coupons and purchases through the billing server, which answers a purchase unpaid unless the payment is
 * recorded as paid there.
 */
public class PaymentViewModel extends ViewModel {
    /** Checks a coupon for an item: done gets the discount (null if not accepted) and the server's message. */
    public void applyCoupon(String itemId, String code, BiConsumer<DiscountModel, String> done) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().applyCoupon(itemId, code), done);
    }

    /** Buys a course at its amount with the coupon: done gets whether it is paid (null: no answer) and the message. */
    public void purchase(String itemId, String amount, String coupon, BiConsumer<Boolean, String> done) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().payCourse(itemId, amount, coupon), done);
    }
}
