package com.appx.core.model;

/** A question of a test. */
public class TestQuestionModel {
    private String id;
    private String question;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
