package com.appx.core.model;

/** A counselling session offered to students. */
public class CounsellingDataModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
