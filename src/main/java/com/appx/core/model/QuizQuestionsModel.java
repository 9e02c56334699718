package com.appx.core.model;

/** A quiz question with its answer. */
public class QuizQuestionsModel {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
