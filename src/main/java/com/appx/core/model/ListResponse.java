package com.appx.core.model;

import java.util.List;

/** The server's answer with a list: its status, the records and how many there are in all. */
public class ListResponse<T> {
    private int status;
    private String total;
    private List<T> data;

    public int getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public List<T> getData() {
        return data;
    }
}
