package com.appx.core.model;

/** What a shared link opens in the app: an item's id, title and logo. */
public class DynamicLinkModel {
    private final String id;
    private final String title;
    private final String logo;

    public DynamicLinkModel(String id, String title, String logo) {
        this.id = id;
        this.title = title;
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
