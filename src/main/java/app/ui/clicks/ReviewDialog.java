package app.ui.clicks;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The dialog of reviews; a review row's holder keeps the button that a tap on the row presses. */
public class ReviewDialog {
    public final Dialog dialog;

    public ReviewDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /** The dialog with its close view, which dismisses it. */
    public ReviewDialog(Dialog dialog, View close) {
        this(dialog);
        close.setOnClickListener(new ClickDispatcher(this, 11));
    }

    public static class ReviewHolder extends RecyclerView.ViewHolder {
        public final View actionButton;

        public ReviewHolder(View view, View actionButton) {
            super(view);
            this.actionButton = actionButton;
            view.setOnClickListener(new app.listener.ClickDispatcher(this, 23));
        }
    }
}
