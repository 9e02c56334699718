package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Runs its action whenever the list is scrolled, or laid out, to its end (the paged lists' load-more). */
public final class ListEndListener extends RecyclerView.OnScrollListener {
    private final Runnable action;

    public ListEndListener(Runnable action) {
        this.action = action;
    }

    /** A vertical list of the adapter that runs atEnd at its end. */
    public static RecyclerView list(Context context, RecyclerView.Adapter<?> adapter, Runnable atEnd) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.addOnScrollListener(new ListEndListener(atEnd));
        return list;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
        if (!list.canScrollVertically(1)) action.run();
    }
}
