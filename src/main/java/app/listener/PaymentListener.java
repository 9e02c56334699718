package app.listener;

import com.appx.core.model.DiscountModel;

/** Hears the payment sheet's coupon: a request went out, and its discount (null: the coupon was refused). */
public interface PaymentListener {
    void showDialog();

    void onDiscountApplied(DiscountModel discountModel);
}
