package com.appx.core.model;

/** What the payment dialog shows and charges: the item, its type, title, image and prices. */
public class DialogPaymentModel {
    public final String itemId, title, image, price, mrp;
    public final PurchaseType type;

    public DialogPaymentModel(String itemId, PurchaseType type, String title, String image, String price,
                              String priceWithoutGst, String mrp, String priceKicker, int upSell, int bookSelected,
                              String bookId, String bookModel, String studyMaterialId, String studyMaterial,
                              boolean isInstallment, String installment, String planModel, String pricePlanId,
                              String couponCode, int quantity, String testPassCompulsory) {
        this.itemId = itemId;
        this.type = type;
        this.title = title;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
    }
}
