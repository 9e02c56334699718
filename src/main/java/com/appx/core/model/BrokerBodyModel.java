package com.appx.core.model;

/** A purchase through a broker: the item (id, type) and the broker's id. */
public class BrokerBodyModel {
    private final String itemId;
    private final String itemType;
    private String brokerId;

    public BrokerBodyModel(String itemId, String itemType) {
        this.itemId = itemId;
        this.itemType = itemType;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }
}
