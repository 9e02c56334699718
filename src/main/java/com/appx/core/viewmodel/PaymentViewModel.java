package com.appx.core.viewmodel;

import android.app.Activity;
import android.widget.Toast;


import com.appx.core.model.DataResponse;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import network.ApiClient;

/**
 * Coupons and purchases through the billing server, which answers a purchase unpaid unless the payment is
 * recorded as paid there.
 */
public class PaymentViewModel extends ApiViewModel {
    /** Checks a coupon for an item: done gets the discount (null if not accepted) and the server's message. */
    public void applyCoupon(String itemId, String code, BiConsumer<DiscountModel, String> done) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().applyCoupon(itemId, code), done);
    }

    /** Buys a course at its amount with the coupon: done gets whether it is paid (null: no answer) and the message. */
    public void purchase(String itemId, String amount, String coupon, BiConsumer<Boolean, String> done) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().payCourse(itemId, amount, coupon), done);
    }

    // The cart: its items (none on failure), and its order, whose outcome the user is told
    public void getCart(Consumer<List<DialogPaymentModel>> listener) {
        api().getCart().enqueue(answer(listener));
    }

    public void createOrderForCart(Activity activity, String coupon) {
        DataResponse.enqueue(api().createCartOrder(coupon), (paid, message) -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
