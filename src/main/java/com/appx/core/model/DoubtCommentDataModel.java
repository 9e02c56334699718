package com.appx.core.model;

/** A comment under a doubt. */
public class DoubtCommentDataModel {
    private String id;
    private String comment;

    public String getComment() {
        return comment;
    }
}
