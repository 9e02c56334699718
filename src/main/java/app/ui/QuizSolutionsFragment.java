/*
 * Fragment that lists quiz questions with their solutions in a vertical RecyclerView. onCreateView
 * builds the binding from the inflated layout, and onViewCreated then attaches a
 * QuizSolutionsAdapter over the list given to the constructor.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.QuizSolutionsAdapter;
import bindings.QuizSolutionsBinding;
import com.appx.core.model.QuizQuestionsModel;
import com.qjdpzu.vfgxpt.R;
import util.ViewFinder;

import java.util.List;

public class QuizSolutionsFragment extends BaseFragment {
    public List<QuizQuestionsModel> quizQuestions;
    public QuizSolutionsBinding binding;

    /**
     * This constructor leaves quizQuestions null, and that null reaches the adapter unchanged.
     */
    public QuizSolutionsFragment() {
    }

    public QuizSolutionsFragment(List<QuizQuestionsModel> quizQuestions) {
        this.quizQuestions = quizQuestions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QuizSolutionsAdapter adapter = new QuizSolutionsAdapter(getActivity(), quizQuestions);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip some
        // layout passes.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is cast to LinearLayout below.
        View inflate = inflater.inflate(R.layout.fragment_quiz_solutions, null, false);
        int i = R.id.solutions_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, i);
        if (recyclerView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            this.binding = new QuizSolutionsBinding(linearLayout, recyclerView, 1);
            return linearLayout;
        }
        // Thrown when the layout lacks solutions_recycler, with the missing resource's name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
