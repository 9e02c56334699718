package com.appx.core.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DataResponse;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StoreOrderModel;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import network.ApiClient;

/**
 * Coupons and payments through the billing server: a coupon's discount is taken off the price that is charged;
 * each answer (paid, not paid, the coupon's discount, an error) is shown as the server words it.
 */
public class PaymentViewModel extends ApiViewModel {
    private long discount;
    private String coupon;

    /** The price to charge: the price less the discount of the coupon applied last. */
    public String getTransactionPrice(String price) {
        return String.valueOf(Long.parseLong(price) - discount);
    }

    public void discount(Context context, DiscountRequestModel request) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().applyDiscount(request), (body, message) -> {
            if (body != null) {
                discount = (long) Double.parseDouble(String.valueOf(((Map<?, ?>) body.getData()).get("discount")));
                coupon = request.getCouponCode();
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        });
    }

    public void callPaymentApi(Context context, CourseModel course, int option, int itemType, int itemId) {
        pay(context, fields(itemType, String.valueOf(itemId), getTransactionPrice(course.getPrice())));
    }

    public void payForOrder(Context context, StoreOrderModel order) {
        Map<String, String> fields = fields(PurchaseType.Store.getKey(), order.getProductId(), getTransactionPrice(order.getPrice()));
        fields.put("order", new Gson().toJson(order));
        if (coupon != null) fields.put("coupon_code", coupon);
        pay(context, fields);
    }

    static Map<String, String> fields(int itemType, String itemId, String amount) {
        Map<String, String> fields = new HashMap<>();
        fields.put("item_type", String.valueOf(itemType));
        fields.put("item_id", itemId);
        fields.put("amount", amount);
        return fields;
    }

    /** Pays an amount for an item (its type and id) through the billing server. */
    public void payAmount(Context context, int itemType, String itemId, String amount) {
        pay(context, fields(itemType, itemId, amount));
    }

    /** The user's payment of a course (its invoice): done gets it (null: none) and the server's message. */
    public void getInvoice(String courseId, BiConsumer<com.google.gson.JsonObject, String> done) {
        DataResponse.enqueue(api().getInvoice(courseId), done);
    }

    static void pay(Context context, Map<String, String> fields) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().initiatePayment(fields),
                (body, message) -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * Checks a coupon for an item (its type and id; at its plan's price, if one is chosen): done gets the discount (null if
     * not accepted) and the server's message.
     */
    public void applyCoupon(String itemType, String itemId, String planId, String code, BiConsumer<DiscountModel, String> done) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().applyCoupon(itemType, itemId, planId, code), done);
    }

    /**
     * Buys a course with the coupon and what was chosen with it (choices: item_type, amount, plan_id, study_material, book,
     * upsell), which the server prices: done gets whether it is paid (null: no answer) and the message.
     */
    public void purchase(String itemId, String coupon, Map<String, String> choices, BiConsumer<Boolean, String> done) {
        choices.put("item_id", itemId);
        choices.put("coupon", coupon);
        DataResponse.enqueue(ApiClient.getInstance().getApi().payCourse(choices), done);
    }

    // The cart: its items (none on failure), and its order, whose outcome the user is told
    public void getCart(Consumer<List<DialogPaymentModel>> listener) {
        api().getCart().enqueue(answer(listener));
    }

    public void createOrderForCart(Activity activity, String coupon) {
        DataResponse.enqueue(api().createCartOrder(coupon), (paid, message) -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
