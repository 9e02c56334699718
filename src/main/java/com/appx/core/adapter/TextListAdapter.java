/*
 * Shows any list as one plain text row per item, using the platform layout simple_list_item_1. The
 * adapter keeps the list it is given, not a copy of it.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list of one line per item: the item's text (its toString()). */
public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> items;

    public TextListAdapter(List<?> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it holds
        // nothing beyond the inflated TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        // The count follows the held list, so items added to it later show only after the adapter
        // is notified.
        return items.size();
    }
}
