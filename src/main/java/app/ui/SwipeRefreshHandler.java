/*
 * Pull-to-refresh listener that casts its target to QuizTestSeriesFragment and asks that
 * fragment's view model to fetch the quiz test series again, passing the fragment along.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A screen's pull-to-refresh, picked by kind: 9 reloads QuizTestSeriesFragment's series. */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public SwipeRefreshHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // Any other target type throws ClassCastException here.
        QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) target;
        fragment.viewModel.fetchQuizTestSeries(fragment);
    }
}
