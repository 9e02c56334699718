package com.appx.core.model;

import java.util.Map;

/** What the payment sheet sells: the item, its type, title, image and prices, and the chosen price plan. */
public class DialogPaymentModel {
    public final String id;
    public final PurchaseType type;
    public final String title;
    public final String image;
    public final String price;
    public final String mrp;
    public final String planId;
    // course detail: the study material, book (1: taken) and up-sell items chosen with the course
    public final int studyMaterialFlag;
    public final int bookFlag;
    public final Map<String, String> upSell;

    public DialogPaymentModel(String id, PurchaseType type, String title, String image, String price,
            String priceWithoutGst, String mrp, String priceKicker, int studyMaterialFlag, int bookFlag,
            String testSeriesId, Map<String, String> upSell, String extra, String extra2, boolean flag,
            String extra3, String extra4, String planId, String uhsPrice) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
        this.planId = planId;
        this.studyMaterialFlag = studyMaterialFlag;
        this.bookFlag = bookFlag;
        this.upSell = upSell;
    }

    /** The store's form: also the coupon code, the quantity and whether a test pass is compulsory. */
    public DialogPaymentModel(String id, PurchaseType type, String title, String image, String price,
            String priceWithoutGst, String mrp, String priceKicker, int studyMaterialFlag, int bookFlag,
            String testSeriesId, Map<String, String> upSell, String extra, String extra2, boolean flag,
            String extra3, String extra4, String planId, String uhsPrice, int quantity, String testPassCompulsory) {
        this(id, type, title, image, price, priceWithoutGst, mrp, priceKicker, studyMaterialFlag, bookFlag,
                testSeriesId, upSell, extra, extra2, flag, extra3, extra4, planId, uhsPrice);
    }

    /** The store's form as a caller that leaves the quantity and test pass to their defaults passes it (the mask and marker of the defaults last). */
    public DialogPaymentModel(String id, PurchaseType type, String title, String image, String price,
            String priceWithoutGst, String mrp, String priceKicker, int studyMaterialFlag, int bookFlag,
            String testSeriesId, Map<String, String> upSell, String extra, String extra2, boolean flag,
            String extra3, String extra4, String planId, String uhsPrice, int quantity, String testPassCompulsory, int defaults, Object marker) {
        this(id, type, title, image, price, priceWithoutGst, mrp, priceKicker, studyMaterialFlag, bookFlag, testSeriesId, upSell,
                extra, extra2, flag, extra3, extra4, planId, uhsPrice, quantity, testPassCompulsory);
    }

    // The cart's items: whether the book was taken, and what the item is
    public int isBookSelected() {
        return bookFlag;
    }

    public PurchaseType getItemType() {
        return type;
    }

    public DialogPaymentModel(String id, PurchaseType type, String title, String image, String price,
            String priceWithoutGst, String mrp, String priceKicker, int studyMaterialFlag, int bookFlag,
            String testSeriesId, Map<String, String> upSell, String extra, String extra2, boolean flag,
            String extra3, String extra4, String planId, String uhsPrice, int quantity) {
        this(id, type, title, image, price, priceWithoutGst, mrp, priceKicker, studyMaterialFlag, bookFlag,
                testSeriesId, upSell, extra, extra2, flag, extra3, extra4, planId, uhsPrice, quantity, null);
    }
}
