package app.ui.clicks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Function;

import app.listener.ClickActionListener;

/** Text rows of items, each shown by its text; a tap is ClickActionListener's case kind, which tells the listener (the list's screen). */
public class ClickActionAdapter<T, L> extends BaseRecyclerAdapter<T> {
    public final L listener;
    private final int kind;
    private final Function<T, String> text;

    public ClickActionAdapter(L listener, List<T> items, int kind, Function<T, String> text) {
        this.listener = listener;
        this.items = items;
        this.kind = kind;
        this.text = text;
    }

    @Override
    protected String getText(T item) {
        return text.apply(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), kind));
    }
}
