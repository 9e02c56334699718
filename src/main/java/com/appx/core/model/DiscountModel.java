package com.appx.core.model;

/** A discount applied to a purchase: the coupon, the amount off and the price to pay with it. */
public class DiscountModel {
    private String couponCode;
    private String discount;
    private String discountedPrice;

    public String getCouponCode() {
        return couponCode;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }
}
