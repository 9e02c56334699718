package com.appx.core.model;

/** An offer shown on a course: its title and the coupon code that it stands for. */
public class FeaturedDiscountDataModel {
    private String id;
    private String title;
    private String couponCode;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getCouponCode() { return couponCode; }
}
