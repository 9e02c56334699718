/*
 * Builds a binding in one of two ways. The public constructor takes the found views of a video
 * list and leaves swipeRefreshLayout null. inflate instead inflates the free-class layout and
 * looks its views up by id, leaving noDataImage and progressBar null. In both cases recyclerView
 * is the same object as liveRecyclerView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

/**
 * The views of a video list (fragment_live): the list, its progress bar and its empty panel; or of the free classes'
 * grid (fragment_free_class_study, inflate): its list, refresh layout, no-data text and empty view.
 */
public class LiveFragmentBinding {
    public final FrameLayout rootView;
    public final ImageView noDataImage;
    public final View emptyView;
    public final View noDataText;
    public final ProgressBar progressBar;
    public final RecyclerView liveRecyclerView;
    /**
     * Always the same object as liveRecyclerView, so either name reaches the list.
     */
    public final View recyclerView;
    public final View swipeRefreshLayout;

    public LiveFragmentBinding(FrameLayout rootView, ImageView noDataImage, View emptyView, View noDataText,
                               ProgressBar progressBar, RecyclerView liveRecyclerView) {
        this.rootView = rootView;
        this.noDataImage = noDataImage;
        this.emptyView = emptyView;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.liveRecyclerView = liveRecyclerView;
        this.recyclerView = liveRecyclerView;
        // The video-list layout passes no refresh view, so callers must null-check this before
        // use.
        this.swipeRefreshLayout = null;
    }

    private LiveFragmentBinding(FrameLayout root) {
        this.rootView = root;
        this.noDataImage = null;
        this.emptyView = root.findViewById(R.id.empty_view);
        this.noDataText = root.findViewById(R.id.no_data_text);
        // The free-class layout supplies no progress bar or no-data image, so these two fields
        // stay null.
        this.progressBar = null;
        this.liveRecyclerView = root.findViewById(R.id.class_recycler);
        this.recyclerView = liveRecyclerView;
        this.swipeRefreshLayout = root.findViewById(R.id.class_refresh);
    }

    public static LiveFragmentBinding inflate(LayoutInflater inflater) {
        // The cast requires fragment_free_class_study's root to be a FrameLayout; any other root
        // type throws ClassCastException.
        return new LiveFragmentBinding((FrameLayout) inflater.inflate(R.layout.fragment_free_class_study, null, false));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
