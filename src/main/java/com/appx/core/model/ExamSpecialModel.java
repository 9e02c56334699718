package com.appx.core.model;

/** An exam-special video entry, as the server sends it. */
public class ExamSpecialModel {
    private String title;
    private String dateAndTime;
    private String views;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }
}
