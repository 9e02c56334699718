package com.appx.core.model;

import java.util.List;

/** The server's answer with a live class's chat. */
public class LiveChatResponse {
    private List<LiveChatModel> data;

    public List<LiveChatModel> getData() {
        return data;
    }
}
