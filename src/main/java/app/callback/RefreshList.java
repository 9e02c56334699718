package app.callback;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.ui.clicks.BaseRecyclerAdapter;

/** A list in a pull-to-refresh layout (made in code), for the screens that CallbackDispatcher reloads. */
public final class RefreshList {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshList(Context context, RecyclerView.Adapter<?> adapter, SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshLayout.addView(recyclerView);
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setRefreshing(true);
    }

    /** Shows the records in place of what the list showed, and stops the spinner. */
    public <T> void show(BaseRecyclerAdapter<T> adapter, List<? extends T> records) {
        adapter.items.clear();
        adapter.items.addAll(records);
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }
}
