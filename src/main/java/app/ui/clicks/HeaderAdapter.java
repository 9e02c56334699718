package app.ui.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list's header row: a tap anywhere on the row presses its header view. */
public class HeaderAdapter {
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public final View headerView;

        public HeaderHolder(View itemView, View headerView) {
            super(itemView);
            this.headerView = headerView;
            itemView.setOnClickListener(new ClickDispatcher(this, 0));
        }
    }
}
