package com.appx.core.model;

/** An order that the server offers the user: its title and message. */
public class CustomOrderModel {
    private String id;
    private String title;
    private String message;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
