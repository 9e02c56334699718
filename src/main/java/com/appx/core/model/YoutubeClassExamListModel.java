package com.appx.core.model;

/** An exam of the free classes. */
public class YoutubeClassExamListModel {
    private String id;
    private String examName;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
