/*
 * A Guava Predicate that matches solutions to one question by comparing the question's id with
 * each solution's question id.
 */
package app.ui;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.google.common.base.Predicate;

/** Kind 1: a solution of the given question. */
public final class SolutionPredicate implements Predicate<TestQuestionSolutionModel> {
    public final TestQuestionModel question;
    public final int kind;

    public SolutionPredicate(TestQuestionModel question, int kind) {
        this.question = question;
        this.kind = kind;
    }

    @Override
    public boolean apply(TestQuestionSolutionModel solution) {
        // Calls equals on the question's id, so that id must not be null; a null solution id just
        // gives false.
        return question.getId().equals(solution.getQuestionId());
    }
}
