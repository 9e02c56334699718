package views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull-to-refresh layout that a tap elsewhere on its screen may refresh too, as a pull does. */
public class RefreshLayout extends SwipeRefreshLayout {
    private OnRefreshListener listener;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        this.listener = listener;
    }

    /** Shows the refresh and tells the listener, as a pull does. */
    public void refresh() {
        setRefreshing(true);
        if (listener != null) listener.onRefresh();
    }
}
