/*
 * Base class for the lists of the course detail screen. It keeps the items, inflates one
 * course_detail_row per holder, and on each bind hands the row and its item to the subclass's
 * bind. Subclasses only fill in the row's texts, check box and clicks. setItems replaces the whole
 * list and redraws every row.
 */
package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.TwoTextHolder;

/** A list of the course detail screen in rows of course_detail_row (a title and a text, TwoTextHolder; a check box), bound by each adapter. */
public abstract class DetailRowAdapter<T> extends RecyclerView.Adapter<DetailRowAdapter.Row> {
    /**
     * Starts as an empty list, so getItemCount is 0 before any items are set.
     */
    protected List<T> items = new ArrayList<>();

    public void setItems(List<T> items) {
        // The list is stored by reference, not copied; notifyDataSetChanged then rebinds every
        // visible row.
        this.items = items;
        notifyDataSetChanged();
    }

    protected T item(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_detail_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        bind(row, item(position));
    }

    protected abstract void bind(Row row, T item);

    public static final class Row extends RecyclerView.ViewHolder {
        /** The row's title (field_name) and text (field_value). */
        public final TwoTextHolder texts;
        public final CheckBox check;

        Row(View view) {
            super(view);
            TextView title = view.findViewById(R.id.row_title);
            // The title's parent is taken to be the LinearLayout that holds both texts. The cast
            // requires course_detail_row to place row_title directly inside a LinearLayout.
            texts = new TwoTextHolder((LinearLayout) title.getParent(), title, view.findViewById(R.id.row_text));
            check = view.findViewById(R.id.row_check);
        }
    }
}
