/*
 * Holds the views of fragment_quiz_test_series_layout, handed to it already found: the root
 * layout, the nested no-data layout's binding, the no-network layout, the list of quiz test
 * series, its pull-to-refresh layout and the title. It does no lookup of its own, so its fields
 * are only as right as the views its builder passes in.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.layout.NoDataLayoutBinding;

/** Binding of fragment_quiz_test_series_layout. */
public final class FragmentQuizTestSeriesLayoutBinding {
    public final RelativeLayout root;
    public final NoDataLayoutBinding noData;
    public final LinearLayout noNetworkLayout;
    public final RecyclerView quizTestSeriesRecycler;
    public final SwipeRefreshLayout quizTestSeriesRefresher;
    public final TextView title;

    /**
     * Each argument is stored as given; none is checked for null.
     */
    public FragmentQuizTestSeriesLayoutBinding(RelativeLayout root, NoDataLayoutBinding noData, LinearLayout noNetworkLayout,
            RecyclerView quizTestSeriesRecycler, SwipeRefreshLayout quizTestSeriesRefresher, TextView title) {
        this.root = root;
        this.noData = noData;
        this.noNetworkLayout = noNetworkLayout;
        this.quizTestSeriesRecycler = quizTestSeriesRecycler;
        this.quizTestSeriesRefresher = quizTestSeriesRefresher;
        this.title = title;
    }

    /**
     * Returns the same view as the root field.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
