package app.ui.clicks;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CardBinding;

/** Card rows: a tap on a row's action button presses its card. */
public class CardListAdapter {
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public CardViewHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.actionButton.setOnClickListener(new ClickDispatcher(this, 10));
        }
    }
}
