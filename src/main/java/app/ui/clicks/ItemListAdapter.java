/*
 * Shows strings in text_row rows and hands the tapped string to a Consumer. Each holder builds a
 * RowBinding around the row's title and keeps the row_action view. onBindViewHolder sets the text
 * and gives the action view a listener that holds that position's string. The row itself and its
 * text get MultiActionClickListeners, kind 18 on the holder and 28 on the binding, set once when
 * the holder is made.
 */
package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

import java.util.List;
import java.util.function.Consumer;

import app.listener.MultiActionClickListener;
import ui.binding.RowBinding;

/** Items with an action button that hands the item to the listener; a tap on the row or its text is a tap on the button. */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemHolder> {
    public final List<String> items;
    public final Consumer<String> listener;

    public ItemListAdapter(List<String> items, Consumer<String> listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        String item = items.get(position);
        holder.binding.text.setText(item);
        // The lambda captures the string bound now, and a recycled holder gets a fresh listener on
        // each bind, so a tap always passes the row's current item.
        holder.actionView.setOnClickListener(v -> listener.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;
        public final View actionView;

        public ItemHolder(View view) {
            super(view);
            // text_row's root must be a LinearLayout, or this cast throws ClassCastException.
            this.binding = new RowBinding((LinearLayout) view, view.findViewById(R.id.row_title));
            this.actionView = view.findViewById(R.id.row_action);
            view.setOnClickListener(new MultiActionClickListener(this, 18));
            binding.text.setOnClickListener(new MultiActionClickListener(binding, 28));
        }
    }
}
