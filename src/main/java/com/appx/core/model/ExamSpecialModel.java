/*
 * Read-only holder of an exam-special video's id, title, link, date-time and view count, all
 * strings with getters only.
 */
package com.appx.core.model;

/** An exam-special video entry, as the server sends it. */
public class ExamSpecialModel {
    private String id;
    private String title;
    private String link;
    private String dateAndTime;
    /**
     * The view count is a string, so parse it before doing arithmetic or comparing counts.
     */
    private String views;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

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
