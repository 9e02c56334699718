/*
 * A read-only quiz test series record filled by deserialization. It has no constructor or setters,
 * so each field holds whatever the server sent, or null when that value is absent.
 */
package com.appx.core.model;

/** A quiz test series: its title, logo, prices and the count of its tests. */
public class QuizTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;
    private String offerPrice;
    private String priceWithoutGst;
    private String price;
    private String priceKicker;
    /**
     * Kept as a string like the prices, so a caller must parse it before comparing or adding.
     */
    private String totaltesttitle;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }
}
