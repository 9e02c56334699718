package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import holder.FacultyViewHolder;

/** Binding of a list screen (fragment_new_blog): its list, header, no-data panel and refresh layout. */
public final class MultiLayoutBinding {
    public final LinearLayout root;
    public final RecyclerView first;
    public final TextView second;
    public final FacultyViewHolder third;
    public final SwipeRefreshLayout fourth;
    public final int kind;

    public MultiLayoutBinding(LinearLayout root, RecyclerView first, TextView second, FacultyViewHolder third,
                              SwipeRefreshLayout fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public LinearLayout asLinearLayout() {
        return root;
    }
}
