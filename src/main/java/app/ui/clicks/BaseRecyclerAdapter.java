package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of text rows (a layout holding a TextView row_title), one per item; a null item is the loading row.
 * Subclasses give each row's text and what a tap on it does.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items = new ArrayList<>();
    protected int layout = R.layout.item_row;

    public void addItems(List<? extends T> more) {
        int start = getItemCount();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    protected String getText(T item) {
        return String.valueOf(item);
    }

    protected void onItemClick(View view, T item) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = getItem(position);
        TextView title = holder.itemView.findViewById(R.id.row_title);
        title.setText(item == null ? title.getContext().getString(R.string.please_wait_) : getText(item));
        holder.itemView.setOnClickListener(item == null ? null : v -> onItemClick(v, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the loading row (a null item) at the end of the list. */
    public void showLoading() {
        items.add(null);
        notifyItemInserted(getItemCount() - 1);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
