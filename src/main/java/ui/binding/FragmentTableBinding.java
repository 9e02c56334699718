package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A list screen's views (fragment_table): list, no-data and no-internet texts, refresh layout, no-item panel. */
public final class FragmentTableBinding {
    public final ConstraintLayout root;
    public final View recyclerView;
    public final View noDataView;
    public final View noInternetView;
    public final View refreshLayout;
    public final View noItemImage;
    public final View noItemText;
    public final View noItemLayout;
    public final int kind;

    public FragmentTableBinding(ConstraintLayout root, View recyclerView, View noDataView, View noInternetView, View refreshLayout,
                          View noItemImage, View noItemText, View noItemLayout, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
        this.noInternetView = noInternetView;
        this.refreshLayout = refreshLayout;
        this.noItemImage = noItemImage;
        this.noItemText = noItemText;
        this.noItemLayout = noItemLayout;
        this.kind = kind;
        // A tap on the no-item panel is a tap on the screen, which reloads the list as a pull does.
        if (noItemLayout != null) noItemLayout.setOnClickListener(new app.ui.clicks.ClickDispatcher(this, 6));
        if (refreshLayout instanceof views.RefreshLayout) root.setOnClickListener(v -> ((views.RefreshLayout) refreshLayout).refresh());
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
