package com.appx.core.model;

import java.io.Serializable;

/** An order that the server offers the user (its title and message), or that the payment form pays: an item (its type and id) at a price. */
public class CustomOrderModel implements Serializable {
    private String id;
    private String title;
    private String message;
    private int itemType;
    private int itemId;
    private String price;

    public CustomOrderModel() {
    }

    public CustomOrderModel(int itemType, int itemId, String title, String price) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.title = title;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getItemType() { return itemType; }
    public int getItemId() { return itemId; }
    public String getPrice() { return price; }

    /** The cart's order as a caller that leaves one field to its default passes it (the mask and marker last). */
    public CustomOrderModel(int itemId, String id, int itemType, String extra, String price, String extra2, String title,
            String message, Object extra3, int defaults, Object marker) {
        this(itemType, itemId, title, price);
        this.id = id;
        this.message = message;
    }
}
