/*
 * Binds a list of strings into CardBinding cards: each card's title shows its string, and a tap on
 * the card's layoutContainer passes that string to the Consumer. The holder hides the action
 * button once, when it is created, and gives the title a MultiActionClickListener with kind 25.
 * The container click is set per position in onBindViewHolder, so a recycled holder always refers
 * to its current string.
 */
package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Consumer;

import app.listener.MultiActionClickListener;
import ui.binding.CardBinding;

/** Items in card rows: a tap on a row hands its item to the listener, and a tap on its title is a tap on the row. */
public class ContainerAdapter extends RecyclerView.Adapter<ContainerAdapter.ContainerHolder> {
    /**
     * The list is kept by reference, and getItemCount and binding read it directly, so any edit
     * needs a notify call before it shows.
     */
    public final List<String> items;
    public final Consumer<String> listener;

    public ContainerAdapter(List<String> items, Consumer<String> listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContainerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContainerHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ContainerHolder holder, int position) {
        String item = items.get(position);
        holder.binding.title.setText(item);
        holder.binding.layoutContainer.setOnClickListener(v -> listener.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ContainerHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public ContainerHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.actionButton.setVisibility(View.GONE);
            binding.title.setOnClickListener(new MultiActionClickListener(this, 25));
        }
    }
}
