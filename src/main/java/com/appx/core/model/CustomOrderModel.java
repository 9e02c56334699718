package com.appx.core.model;

import java.io.Serializable;

/** An order of an item (its type and id) at a price, as the payment form pays it. */
public class CustomOrderModel implements Serializable {
    private int itemType;
    private int itemId;
    private String title;
    private String price;

    public CustomOrderModel(int itemType, int itemId, String title, String price) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.title = title;
        this.price = price;
    }

    public int getItemType() { return itemType; }
    public int getItemId() { return itemId; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
}
