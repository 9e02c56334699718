/*
 * Shows items in pages of ten. The first page goes to the adapter at creation, and the list's end
 * listener calls loadMore for more.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.clicks.ArticleListAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list of articles (items), a page of 10 at a time. */
public class ArticleListFragment extends BaseFragment {
    public ArticleListAdapter adapter;
    public boolean isLoading;
    public List<Object> items = new ArrayList<>();
    public View list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new ArticleListAdapter();
        adapter.addItems(items.subList(0, Math.min(10, items.size())));
        return list = ListEndListener.list(inflater.getContext(), adapter, this::loadMore);
    }

    public void loadMore() {
        // Skips while a load is pending, or once the adapter holds as many rows as there are
        // items.
        if (isLoading || adapter.getItemCount() >= items.size()) return;
        isLoading = true;
        adapter.showLoading();
        // The next step runs after half a second, through a runnable that receives this fragment.
        list.postDelayed(new ActionRunnable(this, 9), 500);
    }
}
