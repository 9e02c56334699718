/*
 * Shows the questions of one test one at a time, each with its matching solution, inside a nested
 * scroll view. newInstance stores the test id as an argument. onCreateView inflates the layout,
 * binds the question views and the solution text, and wires the next button and a scroll listener.
 * onViewCreated fetches the questions, then the solutions, and shows the first question.
 * loadQuestion reads currentIndex, currentQuestion and currentSolution, so those must be set
 * before it is called.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.common.collect.Iterables;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import binding.TestNavBinding;

/** A screen in a nested scroll view (its binding's scrollView). */
public class NestedScrollFragment extends BaseFragment {
    public final Binding binding = new Binding();

    public static final class Binding {
        public ViewGroup scrollView;
    }

    // The questions of a test (argument "testId") one at a time, each with its solution; "next" moves on.
    public List<TestQuestionModel> questions = new ArrayList<>();
    public List<TestQuestionSolutionModel> solutions = new ArrayList<>();
    /**
     * Zero-based: loadQuestion shows it plus one, so index 0 reads "1. ".
     */
    public int currentIndex;
    public TestQuestionModel currentQuestion;
    public TestQuestionSolutionModel currentSolution;
    /** The question's views (TestNavBinding.bindQuestion): second is its text. */
    public TestNavBinding question;
    private TextView solutionText;

    public static NestedScrollFragment newInstance(String testId) {
        NestedScrollFragment fragment = new NestedScrollFragment();
        Bundle args = new Bundle();
        args.putString("testId", testId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NestedScrollView scrollView = (NestedScrollView) inflater.inflate(R.layout.test_question, container, false);
        question = TestNavBinding.bindQuestion(scrollView.getChildAt(0));
        solutionText = scrollView.findViewById(R.id.solution_text);
        scrollView.findViewById(R.id.next).setOnClickListener(new ViewClickDispatcher(this, 14));
        scrollView.setOnScrollChangeListener(new ScrollInterceptListener(this));
        // Kept in binding so other code that holds the fragment can reach the scroll view.
        binding.scrollView = scrollView;
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TestViewModel viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        String testId = requireArguments().getString("testId");
        // Solutions are fetched only once the questions have arrived, and both lists are replaced
        // together in the inner callback before anything is shown.
        viewModel.fetchQuestions(testId, loaded -> viewModel.fetchSolutions(testId, loadedSolutions -> {
            questions = loaded;
            solutions = loadedSolutions;
            // With no questions nothing is shown and currentQuestion stays null, so loadQuestion
            // must not be called then.
            if (questions.isEmpty()) return;
            currentQuestion = questions.get(0);
            // Takes the first solution accepted by SolutionPredicate kind 1 for this question; if
            // none matches, an empty TestQuestionSolutionModel is used so loadQuestion can still
            // read it.
            currentSolution = Iterables.tryFind(solutions, new SolutionPredicate(currentQuestion, 1)).or(new TestQuestionSolutionModel());
            loadQuestion();
        }));
    }

    /** Shows the current question and its solution. */
    public void loadQuestion() {
        ((TextView) question.second).setText((currentIndex + 1) + ". " + currentQuestion.getQuestion());
        solutionText.setText(currentSolution.getSolution());
    }
}
