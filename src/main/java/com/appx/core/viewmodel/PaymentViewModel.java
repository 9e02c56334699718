package com.appx.core.viewmodel;

import android.content.Context;
import android.widget.Toast;
import androidx.lifecycle.ViewModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DataResponse;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StoreOrderModel;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import network.ApiClient;

/**
 * Coupons and payments through the billing server: a coupon's discount is taken off the price that is charged;
 * each answer (paid, not paid, the coupon's discount, an error) is shown as the server words it.
 */
public class PaymentViewModel extends ViewModel {
    private long discount;

    /** The price to charge: the price less the discount of the coupon applied last. */
    public String getTransactionPrice(String price) {
        return String.valueOf(Long.parseLong(price) - discount);
    }

    public void discount(Context context, DiscountRequestModel request) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().applyDiscount(request), (body, message) -> {
            if (body != null) discount = (long) Double.parseDouble(String.valueOf(((Map<?, ?>) body.getData()).get("discount")));
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        });
    }

    public void callPaymentApi(Context context, CourseModel course, int option, int itemType, int itemId) {
        pay(context, fields(itemType, String.valueOf(itemId), getTransactionPrice(course.getPrice())));
    }

    public void payForOrder(Context context, StoreOrderModel order) {
        Map<String, String> fields = fields(PurchaseType.Store.getKey(), order.getProductId(), getTransactionPrice(order.getPrice()));
        fields.put("order", new Gson().toJson(order));
        pay(context, fields);
    }

    static Map<String, String> fields(int itemType, String itemId, String amount) {
        Map<String, String> fields = new HashMap<>();
        fields.put("item_type", String.valueOf(itemType));
        fields.put("item_id", itemId);
        fields.put("amount", amount);
        return fields;
    }

    static void pay(Context context, Map<String, String> fields) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().initiatePayment(fields),
                (body, message) -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /** Checks a coupon for an item: done gets the discount (null if not accepted) and the server's message. */
    public void applyCoupon(String itemId, String code, BiConsumer<DiscountModel, String> done) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().applyCoupon(itemId, code), done);
    }

    /** Buys a course at its amount with the coupon: done gets whether it is paid (null: no answer) and the message. */
    public void purchase(String itemId, String amount, String coupon, BiConsumer<Boolean, String> done) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().payCourse(itemId, amount, coupon), done);
    }
}
