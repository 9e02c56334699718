package com.appx.core.model;

/** A subjective (written-answer) test, as the server sends it. */
public class TestSubjectiveModel {
    private String id;
    private String title;

    public TestSubjectiveModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
