/*
 * Lists a test's questions with their solutions in pages. The first ten of each list go to the
 * adapter when the view is made, and reaching the end of the list calls loadMore. loadMore shows a
 * loading row and, half a second later, runs ActionRunnable kind 4.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.clicks.QuestionAdapter;

import com.appx.core.model.NewTestQuestionCombinedModel;

import java.util.ArrayList;
import java.util.List;

/** A test's questions (oGquestion) with their solutions, a page of 10 at a time. */
public class PagedQuestionFragment extends BaseFragment {
    public QuestionAdapter adapter;
    public boolean isLoading;
    public List<NewTestQuestionCombinedModel> oGquestion = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> solution = new ArrayList<>();
    public View list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new QuestionAdapter();
        // Math.min keeps subList in range for short lists; for example, 7 questions give
        // subList(0, 7).
        adapter.addItems(oGquestion.subList(0, Math.min(10, oGquestion.size())), solution.subList(0, Math.min(10, solution.size())));
        return list = ListEndListener.list(inflater.getContext(), adapter, this::loadMore);
    }

    public void loadMore() {
        // isLoading blocks repeat calls while a page is pending, and there is nothing left once
        // the adapter holds as many items as there are questions.
        if (isLoading || adapter.getItemCount() >= oGquestion.size()) return;
        isLoading = true;
        adapter.showLoading();
        list.postDelayed(new ActionRunnable(this, 4), 500);
    }
}
