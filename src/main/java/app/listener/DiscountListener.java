package app.listener;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;

/** Offers of a course: the list, the one that the user picks, and a coupon's check (null: not accepted). */
public interface DiscountListener {
    void showDiscounts(List<FeaturedDiscountDataModel> discounts);

    void onDiscountSelected(FeaturedDiscountDataModel discount);

    void onDiscountApplied(DiscountModel discount);
}
