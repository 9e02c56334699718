/*
 * Shows one quiz question with its answer in a single TextView, built from the model passed to the
 * constructor.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.model.QuizQuestionsModel;

/** The full solution of one quiz question: the question and its answer. */
public class SolutionFragmentFactory extends BaseFragment {
    private final QuizQuestionsModel model;

    public SolutionFragmentFactory(QuizQuestionsModel model) {
        this.model = model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        // A blank line separates question and answer; a null from either getter would show as the
        // text "null".
        view.setText(model.getQuestion() + "\n\n" + model.getAnswer());
        return view;
    }
}
