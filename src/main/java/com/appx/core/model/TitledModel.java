package com.appx.core.model;

/** A record of the server's with an id and a title, by which a list shows it (a course topic's concept, a test pass, a test's section). */
public class TitledModel {
    private String id;
    protected String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
