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

    public View getActionButton() {
        return actionButton;
    }
}
