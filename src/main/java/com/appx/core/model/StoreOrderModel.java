/*
 * Builds a store order one setter at a time; the order is then posted to the server as JSON. Only
 * productId and price can be read back here, so the delivery details are written once and go out
 * with the order.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A store order: the product, quantity and price, and where it is delivered; posted to the server as JSON. */
public class StoreOrderModel implements Serializable {
    /**
     * All seventeen fields are strings, quantity and price included, and each starts null until it
     * is set, so a field that is never set stays null in the order.
     */
    private String address, landmark, phone, phone2, careOf, post, city, color, productId, quantity, state, size,
            userId, pinCode, email, price, name;

    public String getProductId() { return productId; }
    public String getPrice() { return price; }
    public void setAddress(String address) { this.address = address; }
    public void setLandmark(String landmark) { this.landmark = landmark; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setPhone2(String phone2) { this.phone2 = phone2; }
    public void setCareOf(String careOf) { this.careOf = careOf; }
    public void setPost(String post) { this.post = post; }
    public void setCity(String city) { this.city = city; }
    public void setColor(String color) { this.color = color; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public void setState(String state) { this.state = state; }
    public void setSize(String size) { this.size = size; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setPinCode(String pinCode) { this.pinCode = pinCode; }
    public void setEmail(String email) { this.email = email; }
    public void setPrice(String price) { this.price = price; }
    public void setName(String name) { this.name = name; }
}
