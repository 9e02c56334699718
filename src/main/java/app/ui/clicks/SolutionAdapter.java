package app.ui.clicks;

/** A list of tests' solutions; serverTime is the network time (ms) that they are shown against, 0 if none. */
public class SolutionAdapter extends BaseRecyclerAdapter<Object> {
    public long serverTime;
}
