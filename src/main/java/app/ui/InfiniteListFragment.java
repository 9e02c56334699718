package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list that grows as it is scrolled: items, 10 more each time its end shows. */
public class InfiniteListFragment extends BaseFragment {
    public BaseRecyclerAdapter<Object> adapter = new BaseRecyclerAdapter<>();
    public Binding binding;
    public Boolean isLoading = Boolean.FALSE;
    public List<Object> items = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (adapter.getItemCount() == 0) adapter.addItems(items.subList(0, Math.min(10, items.size())));
        binding = new Binding(ListEndListener.list(inflater.getContext(), adapter, this::loadMore));
        return binding.recyclerView;
    }

    /** At the end: the loading row, then the next 10 in its place a moment later. */
    public void loadMore() {
        if (isLoading || adapter.getItemCount() >= items.size()) return;
        isLoading = Boolean.TRUE;
        adapter.items.add(null);
        binding.recyclerView.post(new AdapterUpdateRunnable(this, 0));
        // The next 10 come in place of the loading row, which goes first
        binding.recyclerView.postDelayed(() -> {
            adapter.items.remove(adapter.getItemCount() - 1);
            new ActionRunnable(this, 0).run();
        }, 500);
    }

    public static class Binding {
        public final View recyclerView;

        public Binding(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }
}
