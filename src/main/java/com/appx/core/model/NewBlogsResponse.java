package com.appx.core.model;

import java.util.List;

/** The server's answer with blog posts. */
public class NewBlogsResponse {
    private int status;
    private List<NewBlogsDataModel> data;

    public int getStatus() {
        return status;
    }

    public List<NewBlogsDataModel> getData() {
        return data;
    }
}
