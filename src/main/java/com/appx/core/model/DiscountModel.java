package com.appx.core.model;

/** A coupon that the server accepted, and the amount that it takes off. */
public class DiscountModel {
    private String couponCode;
    private String discount;

    public String getCouponCode() { return couponCode; }
    public String getDiscount() { return discount; }
}
