/*
 * Immutable holder for list-screen views that the caller has already found. The constructor stores
 * them with no lookups or listeners, and asLinearLayout returns the root.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import holder.FacultyViewHolder;

/** Binding of a list screen (fragment_new_blog): its list, header, no-data panel and refresh layout. */
public final class MultiLayoutBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    public final TextView header;
    public final FacultyViewHolder noData;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Stored exactly as given; nothing in this class reads it.
     */
    public final int kind;

    public MultiLayoutBinding(LinearLayout root, RecyclerView list, TextView header, FacultyViewHolder noData,
                              SwipeRefreshLayout refreshLayout, int kind) {
        this.root = root;
        this.list = list;
        this.header = header;
        this.noData = noData;
        this.refreshLayout = refreshLayout;
        this.kind = kind;
    }

    public LinearLayout asLinearLayout() {
        return root;
    }
}
