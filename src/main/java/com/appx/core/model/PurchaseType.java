package com.appx.core.model;

/** What a payment buys; its key is the item type that the server is sent. */
public enum PurchaseType {
    Course(1), TestSeries(2), Store(3), Cart(4), FolderCourse(5);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
