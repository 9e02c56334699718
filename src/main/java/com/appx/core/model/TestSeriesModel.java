package com.appx.core.model;

/** A test series of the test-series screens. */
public class TestSeriesModel extends TitledModel {
    private String logo, offerPrice, priceWithoutGst, price, priceKicker;
    /** "1": the series is taken offline (its form is filled instead of paying). */
    private String offlineTest;

    public String getLogo() { return logo; }
    public String getOfferPrice() { return offerPrice; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getPrice() { return price; }
    public String getPriceKicker() { return priceKicker; }
    public String getOfflineTest() { return offlineTest; }
}
