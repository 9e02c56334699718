package com.appx.core.model;

/** A test question with its options, as the server sends it. */
public class NewTestQuestionCombinedModel {
    private String id;
    private String question;

    public NewTestQuestionCombinedModel(String id, String question) {
        this.id = id;
        this.question = question;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
