package com.appx.core.model;

/** What a purchase is for. */
public enum PurchaseType {
    Course
}
