package com.appx.core.model;

/** The result of a submitted OMR sheet: score out of the maximum, accuracy (%) and the answer counts. */
public class TestOmrResultOverviewModel {
    private String score;
    private String maxScore;
    private double accuracy;
    private int correct;
    private int incorrect;
    private int unattempted;

    public String getScore() {
        return score;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public int getCorrect() {
        return correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public int getUnattempted() {
        return unattempted;
    }
}
