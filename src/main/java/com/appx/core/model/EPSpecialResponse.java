package com.appx.core.model;

import java.util.List;

/** The server's answer with a page of exam-special videos and the count of all of them. */
public class EPSpecialResponse {
    private int status;
    private String message;
    private String total;
    private List<ExamSpecialModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal() {
        return total;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
