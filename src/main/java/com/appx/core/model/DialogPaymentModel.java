package com.appx.core.model;

import java.util.Map;

/**
 * What a payment sheet sells: the item, its prices, the extras chosen with it (study material, book,
 * up-sell items) and the price plan. The five values between the up-sell items and the plan are the
 * ones that a course's sheet passes empty; the sheet doesn't read them.
 */
public class DialogPaymentModel {
    private final String itemId;
    private final PurchaseType itemType;
    private final String itemName;
    private final String image;
    private final String price;
    private final String priceWithoutGst;
    private final String mrp;
    private final String priceKicker;
    private final int studyMaterialSelected;
    private final int bookSelected;
    private final String testSeriesId;
    private final Map<String, String> upSellItems;
    private final String pricePlanId;
    private final String uhsPrice;

    public DialogPaymentModel(String itemId, PurchaseType itemType, String itemName, String image, String price,
            String priceWithoutGst, String mrp, String priceKicker, int studyMaterialSelected, int bookSelected,
            String testSeriesId, Map<String, String> upSellItems, String note, Object order, boolean fromCart,
            Object address, Object details, String pricePlanId, String uhsPrice) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.testSeriesId = testSeriesId;
        this.upSellItems = upSellItems;
        this.pricePlanId = pricePlanId;
        this.uhsPrice = uhsPrice;
    }

    public String getItemId() { return itemId; }
    public PurchaseType getItemType() { return itemType; }
    public String getItemName() { return itemName; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    public String getMrp() { return mrp; }
    public int isStudyMaterialSelected() { return studyMaterialSelected; }
    public int isBookSelected() { return bookSelected; }
    public Map<String, String> getUpSellItems() { return upSellItems; }
    public String getPricePlanId() { return pricePlanId; }
}
