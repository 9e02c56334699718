package com.appx.core.model;

/** A discount applied to a purchase: the coupon and the amount off. */
public class DiscountModel {
    private String couponCode;
    private String discount;

    public String getCouponCode() {
        return couponCode;
    }

    public String getDiscount() {
        return discount;
    }
}
