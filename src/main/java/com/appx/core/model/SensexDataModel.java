package com.appx.core.model;

/** A share: its name, price and the day's change in percent. */
public class SensexDataModel {
    private String name;
    private String price;
    private double change;

    @Override
    public String toString() {
        return name + "  \u20b9" + price + "  " + (change > 0 ? "+" : "") + change + "%";
    }
}
