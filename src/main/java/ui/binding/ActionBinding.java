package ui.binding;

import android.view.View;

/** A row with one actionButton that a tap on the row presses. */
public final class ActionBinding {
    public final View root;
    private final View actionButton;

    public ActionBinding(View root, View actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    /** The row whose actionButton's tap presses the row (ClickDispatcher.kt's case, 1 or 2). */
    public ActionBinding(View root, View actionButton, int kind) {
        this(root, actionButton);
        actionButton.setOnClickListener(new app.ui.clicks.ClickDispatcher(this, kind));
    }

    public View getActionButton() {
        return actionButton;
    }
}
