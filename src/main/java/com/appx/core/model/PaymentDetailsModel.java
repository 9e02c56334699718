package com.appx.core.model;

import java.io.Serializable;

/** The price details that the payment sheet shows beside a course's price. */
public class PaymentDetailsModel implements Serializable {
    private final String priceKicker;
    private final String priceWithoutGst;
    private final String uhsPrice;
    private final String thumbnail;

    public PaymentDetailsModel(String priceKicker, String priceWithoutGst, String uhsPrice, String thumbnail) {
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.thumbnail = thumbnail;
    }
}
