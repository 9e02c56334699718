package app.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.WebViewPlayerActivity;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import app.ui.clicks.ExamAdapter;

/**
 * A screen's load step, picked by kind: 12 WebViewPlayerActivity's document has loaded (its download progress goes),
 * 16 ExamSpecialFragment's list has reached its end (the next page, while the server has more), 17 DailyFragment's
 * pull-to-refresh (it loads again).
 */
public final class LoadListener implements OnLoadCompleteListener, ExamAdapter.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public LoadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void loadComplete(int pages) {
        WebViewPlayerActivity activity = (WebViewPlayerActivity) target;
        activity.binding.pdfLayout.progressBar.setVisibility(View.GONE);
        activity.binding.pdfLayout.progressText.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        ExamSpecialFragment fragment = (ExamSpecialFragment) target;
        if (fragment.adapter.items.size() < fragment.totalCount) fragment.loadPage(++fragment.page);
    }

    @Override
    public void onRefresh() {
        ((DailyFragment) target).loadDaily();
    }
}
