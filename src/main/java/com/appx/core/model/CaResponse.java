package com.appx.core.model;

import java.util.List;

/** The server's answer with current-affairs articles. */
public class CaResponse {
    private int status;
    private List<CaModel> data;

    public int getStatus() {
        return status;
    }

    public List<CaModel> getData() {
        return data;
    }
}
