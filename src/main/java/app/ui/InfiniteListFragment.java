package app.ui;

import app.ui.clicks.BaseRecyclerAdapter;

/** A list that grows as it is scrolled. */
public class InfiniteListFragment extends BaseFragment {
    public BaseRecyclerAdapter<Object> adapter = new BaseRecyclerAdapter<>();
}
