package ui.binding;

import android.view.View;

/** A row with one headerView that a tap on the row presses. */
public final class HeaderBinding {
    public final View root;
    private final View headerView;

    public HeaderBinding(View root, View headerView) {
        this.root = root;
        this.headerView = headerView;
    }

    public View getHeaderView() {
        return headerView;
    }
}
