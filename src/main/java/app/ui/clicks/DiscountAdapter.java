/*
 * Fills each detail row with an offer's title and coupon code. A tap on the row sends that offer
 * to the DiscountListener as the chosen one.
 */
package app.ui.clicks;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;

import app.listener.DiscountListener;

/** A course's offers: each title and coupon code; a tap picks the offer. */
public class DiscountAdapter extends DetailRowAdapter<FeaturedDiscountDataModel> {
    private final DiscountListener listener;

    public DiscountAdapter(DiscountListener listener, List<FeaturedDiscountDataModel> discounts) {
        this.listener = listener;
        // The discounts list is kept as given, not copied.
        items = discounts;
    }

    @Override
    protected void bind(Row row, FeaturedDiscountDataModel discount) {
        row.texts.field_name.setText(discount.getTitle());
        row.texts.field_value.setText(discount.getCouponCode());
        // The click is set on every bind, so a recycled row reports the offer now at its position.
        row.itemView.setOnClickListener(v -> listener.onDiscountSelected(discount));
    }
}
