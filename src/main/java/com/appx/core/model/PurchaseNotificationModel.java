/*
 * An immutable record of a purchase the user began, built in one constructor call with all eight
 * values. Only name, id and type have getters.
 */
package com.appx.core.model;

/** A purchase that the user started, kept for the reminder of it: the item, its prices and its type. */
public class PurchaseNotificationModel {
    private final String name;
    private final String id;
    private final String thumbnail;
    private final String price;
    private final String priceWithoutGst;
    private final String mrp;
    private final String testSeriesId;
    /**
     * Says what kind of item was bought; its key is the number sent to the server, so TestSeries,
     * for example, sends 2.
     */
    private final PurchaseType type;

    public PurchaseNotificationModel(String name, String id, String thumbnail, String price, String priceWithoutGst,
                                     String mrp, String testSeriesId, PurchaseType type) {
        this.name = name;
        this.id = id;
        this.thumbnail = thumbnail;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.testSeriesId = testSeriesId;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public PurchaseType getType() {
        return type;
    }
}
