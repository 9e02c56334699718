/*
 * Starts an OMR sheet from a TestPdfModel by copying its id, question count and time, then
 * creating one blank row for each question.
 */
package com.appx.core.model;

import java.util.ArrayList;
import java.util.List;

/** An OMR sheet being filled: its test, question count, time (minutes), time left (seconds) and rows. */
public class TestOmrModel {
    private final String testId;
    private final String questions;
    private final String time;
    private String timeRemaining;
    private final List<TestOmrAttemptModel> testAttempt = new ArrayList<>();

    public TestOmrModel(TestPdfModel test) {
        testId = test.getId();
        questions = test.getQuestions();
        time = test.getTime();
        // Turns minutes into seconds, so a time of "30" gives "1800". A null or empty time leaves
        // the countdown empty, but a non-numeric time throws.
        timeRemaining = time == null || time.isEmpty() ? "" : String.valueOf(Long.parseLong(time) * 60);
        // The questions value must parse as an integer, or the constructor throws; "0" or a
        // negative count gives no rows.
        for (int i = Integer.parseInt(questions); i > 0; i--) testAttempt.add(new TestOmrAttemptModel());
    }

    public String getTestId() {
        return testId;
    }

    public String getQuestions() {
        return questions;
    }

    public String getTime() {
        return time;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public List<TestOmrAttemptModel> getTestAttempt() {
        return testAttempt;
    }
}
