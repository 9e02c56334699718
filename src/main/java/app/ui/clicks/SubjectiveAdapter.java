package app.ui.clicks;

import com.appx.core.model.TestSubjectiveModel;

/** Subjective tests, by title; serverTime is the network time (ms) that they are shown against, 0 if none. */
public class SubjectiveAdapter extends BaseRecyclerAdapter<TestSubjectiveModel> {
    public long serverTime;

    @Override
    protected String getText(TestSubjectiveModel item) {
        return item.getTitle();
    }
}
