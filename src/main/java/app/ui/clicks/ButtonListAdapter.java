package app.ui.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Button rows: a tap on a row runs its button's action. */
public class ButtonListAdapter {
    public static class ButtonHolder extends RecyclerView.ViewHolder {
        public final View button;

        public ButtonHolder(View itemView, View button) {
            super(itemView);
            this.button = button;
            itemView.setOnClickListener(new ClickDispatcher(this, 12));
        }
    }
}
