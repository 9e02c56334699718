package com.appx.core.model;

/** A coupon's discount on an item: the price to pay with it. */
public class DiscountModel {
    private String coupon;
    private String discountedPrice;

    public String getCoupon() {
        return coupon;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }
}
