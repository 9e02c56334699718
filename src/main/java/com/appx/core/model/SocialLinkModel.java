package com.appx.core.model;

/** One of the app's social links: its name and address. */
public class SocialLinkModel {
    private String id;
    private String title;
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
