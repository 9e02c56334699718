package com.appx.core.model;

/** The solution of a test's question (questionId); a new one is empty. */
public class TestQuestionSolutionModel {
    private String questionId;
    private String solution = "";

    public String getQuestionId() {
        return questionId;
    }

    public String getSolution() {
        return solution;
    }
}
