/*
 * Turns chart values 0, 1 and 2 into Correct, Incorrect and Unattempted labels; any other value
 * gets an empty string.
 */
package app.ui;

import app.chart.LabelFormatter;

public final class AnswerStatusFormatter extends LabelFormatter {
    @Override
    public final String format(float f) {
        if (f == 0.0f) {
            return "Correct";
        }
        if (f == 1.0f) {
            return "Incorrect";
        }
        return f == 2.0f ? "Unattempted" : "";
    }
}
