package com.appx.core.model;

/** A recorded class on YouTube: its video id (file_link), title and whether its chat is on. */
public class AllRecordYoutubeClassModel {
    private String file_link;
    private String title;
    private String chatStatus;

    public String getFile_link() {
        return file_link;
    }

    public String getTitle() {
        return title;
    }

    public String getChatStatus() {
        return chatStatus;
    }
}
