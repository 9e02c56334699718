/*
 * Three fetches pass a test's sections, questions or solutions to a callback through the shared
 * answer helper. Only the section fetch takes both its test id and its callback from the activity
 * itself.
 */
package com.appx.core.viewmodel;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;

import java.util.List;
import java.util.function.Consumer;

/** A test's sections, questions and solutions from the server. */
public class TestViewModel extends ApiViewModel {
    public void fetchTestSection(TestActivity activity) {
        // The id is read from the activity's testId field at call time, so that field must already
        // be set.
        api().getTestSections(activity.testId).enqueue(answer(activity::onTestSectionsLoaded));
    }

    public void fetchQuestions(String testId, Consumer<List<TestQuestionModel>> then) {
        api().getTestQuestions(testId).enqueue(answer(then));
    }

    public void fetchSolutions(String testId, Consumer<List<TestQuestionSolutionModel>> then) {
        api().getTestSolutions(testId).enqueue(answer(then));
    }
}
