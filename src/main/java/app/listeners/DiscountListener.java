package app.listeners;

import com.appx.core.model.DiscountModel;

/** Told when a discount has been applied to a purchase. */
public interface DiscountListener {
    void onDiscountApplied(DiscountModel discount);
}
