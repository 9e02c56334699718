/*
 * Holds the views of the OMR result overview, each passed in once and kept in a final public
 * field. Callers fill the score, answer counts, accuracy and time views and wire the share and
 * solution controls themselves.
 */
package bindings;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Binding of fragment_omr_result_overview_layout. */
public final class OmrResultOverviewBinding {
    public final LinearLayout root;
    public final TextView accuracy;
    /**
     * Unlike accuracy, which is a TextView, accuracyPercentage is a ProgressBar; the binding sets
     * neither of them.
     */
    public final ProgressBar accuracyPercentage;
    public final TextView correctAnswers;
    public final TextView incorrectAnswers;
    public final TextView outOf;
    public final TextView score;
    /**
     * share is a LinearLayout, not a button, so a click on it needs a listener set on the layout.
     */
    public final LinearLayout share;
    public final Button solutionPdf;
    public final TextView timeTaken;
    public final TextView totalQuestions;
    public final TextView unattemptedAnswers;

    /**
     * Stores the twelve views in field order without checking any of them.
     */
    public OmrResultOverviewBinding(LinearLayout root, TextView accuracy, ProgressBar accuracyPercentage, TextView correctAnswers,
            TextView incorrectAnswers, TextView outOf, TextView score, LinearLayout share, Button solutionPdf, TextView timeTaken,
            TextView totalQuestions, TextView unattemptedAnswers) {
        this.root = root;
        this.accuracy = accuracy;
        this.accuracyPercentage = accuracyPercentage;
        this.correctAnswers = correctAnswers;
        this.incorrectAnswers = incorrectAnswers;
        this.outOf = outOf;
        this.score = score;
        this.share = share;
        this.solutionPdf = solutionPdf;
        this.timeTaken = timeTaken;
        this.totalQuestions = totalQuestions;
        this.unattemptedAnswers = unattemptedAnswers;
    }

    /**
     * Returns the same root that the public field holds.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
