package com.appx.core.model;

/** A comment in a live class's chat: who posted it, its text, and when (the server's time, or a placeholder for it). */
public class LiveChatModel {
    private String userId;
    private String userName;
    private String comment;
    private Object postedAt;

    public LiveChatModel(String userId, String userName, String comment, Object postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.comment = comment;
        this.postedAt = postedAt;
    }

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

    public void setPostedAt(long postedAt) {
        this.postedAt = postedAt;
    }
}
