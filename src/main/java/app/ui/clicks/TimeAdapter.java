package app.ui.clicks;

/** A test series' tests; serverTime is the network time (ms) that their start and end are taken against, 0 if none. */
public class TimeAdapter extends BaseRecyclerAdapter<Object> {
    public long serverTime;
}
