package app.ui.clicks;

import com.appx.core.model.NewTestQuestionCombinedModel;

import java.util.ArrayList;
import java.util.List;

/** A test's questions, with the solutions that go with them (either list may be shorter). */
public class QuestionAdapter extends BaseRecyclerAdapter<NewTestQuestionCombinedModel> {
    public final List<NewTestQuestionCombinedModel> solutions = new ArrayList<>();

    public void addItems(List<NewTestQuestionCombinedModel> questions, List<NewTestQuestionCombinedModel> solutions) {
        this.solutions.addAll(solutions);
        addItems(questions);
    }

    @Override
    protected String getText(NewTestQuestionCombinedModel item) {
        return item.getQuestion();
    }
}
