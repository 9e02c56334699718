package com.appx.core.model;

/** A message of the chat with the admin: its text, its type ("text", "audio", …), the file's url and its sender's user id. */
public class AUUIChatModel {
    private final String message;
    private final String type;
    private final String url;
    private String userId;

    public AUUIChatModel(String message, String type, String url) {
        this.message = message;
        this.type = type;
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }
}
