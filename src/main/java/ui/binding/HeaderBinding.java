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

    /** The row whose headerView's tap presses the row (ClickDispatcher.kt's case, 3 or 4). */
    public HeaderBinding(View root, View headerView, int kind) {
        this(root, headerView);
        headerView.setOnClickListener(new app.ui.clicks.ClickDispatcher(this, kind));
    }

    public View getHeaderView() {
        return headerView;
    }
}
