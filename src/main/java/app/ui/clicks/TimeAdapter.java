package app.ui.clicks;

import com.appx.core.model.TestTitleModel;

/** A test series' tests; serverTime is the network time (ms) that their start and end are taken against, 0 if none. */
public class TimeAdapter extends BaseRecyclerAdapter<TestTitleModel> {
    public long serverTime;

    @Override
    protected String getText(TestTitleModel test) {
        return test.getTitle();
    }
}
