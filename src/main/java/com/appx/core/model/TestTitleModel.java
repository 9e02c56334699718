package com.appx.core.model;

/** A test of a test series: its title and whether its result is out ("1"). */
public class TestTitleModel {
    private String id;
    private String title;
    private String showResult;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShowResult() {
        return showResult;
    }
}
