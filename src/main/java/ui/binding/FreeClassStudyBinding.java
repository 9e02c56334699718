package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.qjdpzu.vfgxpt.R;

/** The free classes' grid (fragment_free_class_study): list, refresh layout, no-data text and empty view. */
public final class FreeClassStudyBinding {
    public final View root;
    public final View recyclerView;
    public final View swipeRefreshLayout;
    public final View noDataText;
    public final View emptyView;

    private FreeClassStudyBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.class_recycler);
        this.swipeRefreshLayout = root.findViewById(R.id.class_refresh);
        this.noDataText = root.findViewById(R.id.no_data_text);
        this.emptyView = root.findViewById(R.id.empty_view);
    }

    public static FreeClassStudyBinding inflate(LayoutInflater inflater) {
        return new FreeClassStudyBinding(inflater.inflate(R.layout.fragment_free_class_study, null, false));
    }

    public View getRoot() {
        return root;
    }
}
