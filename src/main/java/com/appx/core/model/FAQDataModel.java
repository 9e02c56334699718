package com.appx.core.model;

/** A question asked about a course, with its answer. */
public class FAQDataModel {
    private String question;
    private String answer;

    public String getQuestion() { return question; }
    public String getAnswer() { return answer; }
}
