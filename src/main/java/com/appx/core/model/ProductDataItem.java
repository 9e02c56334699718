/*
 * A store product as read from the server, with every field typed as a string, prices included, so
 * any arithmetic needs parsing by the caller. Setters exist only for id, price, status,
 * installment amount, colours and sizes, which lets an order item be built from a product or
 * adjusted.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A product of the store; as an order item, status holds the quantity chosen. */
public class ProductDataItem implements Serializable {
    private String id;
    private String title;
    private String image;
    private String price;
    private String mrp;
    private String priceKicker;
    /**
     * Doubles as the chosen quantity when the item stands for an order line, so its meaning
     * depends on the list the item sits in.
     */
    private String status;
    private String installmentAmount;
    private String colors;
    private String sizes;
    private String testPassCompulsory;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    public String getMrp() { return mrp; }
    public String getPriceKicker() { return priceKicker; }
    public String getStatus() { return status; }
    public String getInstallmentAmount() { return installmentAmount; }
    public String getColors() { return colors; }
    public String getSizes() { return sizes; }
    public String getTestPassCompulsory() { return testPassCompulsory; }
    public void setId(String id) { this.id = id; }
    public void setPrice(String price) { this.price = price; }
    public void setStatus(String status) { this.status = status; }
    public void setInstallmentAmount(String installmentAmount) { this.installmentAmount = installmentAmount; }
    public void setColors(String colors) { this.colors = colors; }
    public void setSizes(String sizes) { this.sizes = sizes; }
}
