package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

/** The views of a card row (card_row): the card, the row in it, its title and its action button. */
public final class CardBinding {
    public final View cardView;
    public final View layoutContainer;
    public final TextView title;
    public final View actionButton;

    private CardBinding(View root) {
        this.cardView = root;
        this.layoutContainer = root.findViewById(R.id.card_container);
        this.title = root.findViewById(R.id.row_title);
        this.actionButton = root.findViewById(R.id.row_action);
        // A tap on the title presses the card.
        title.setOnClickListener(new app.ui.clicks.ClickDispatcher(this, 5));
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CardBinding(inflater.inflate(R.layout.card_row, parent, false));
    }

    public View getRoot() {
        return cardView;
    }

    /** The card (ClickDispatcher.kt's name). */
    public View getCard() {
        return cardView;
    }
}
