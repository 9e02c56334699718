package com.appx.core.model;

/** A coupon to apply to an item (its type and id), as posted to the server. */
public class DiscountRequestModel {
    private final String coupon_code, user_id, item_type, item_id;

    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.coupon_code = couponCode;
        this.user_id = userId;
        this.item_type = itemType;
        this.item_id = itemId;
    }

    public String getCouponCode() { return coupon_code; }
    public String getItemId() { return item_id; }
    public String getItemType() { return item_type; }
}
