package com.appx.core.model;

import java.util.List;

/** The server's answer with study materials. */
public class MaterialResponse {
    private int status;
    private List<StudyModel> data;

    public int getStatus() {
        return status;
    }

    public List<StudyModel> getData() {
        return data;
    }
}
