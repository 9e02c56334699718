package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of a video list (fragment_live): the list, its progress bar and its empty panel. */
public class LiveFragmentBinding {
    public final FrameLayout rootView;
    public final ImageView noDataImage;
    public final RelativeLayout emptyView;
    public final TextView noDataText;
    public final ProgressBar progressBar;
    public final RecyclerView liveRecyclerView;

    public LiveFragmentBinding(FrameLayout rootView, ImageView noDataImage, RelativeLayout emptyView, TextView noDataText,
                               ProgressBar progressBar, RecyclerView liveRecyclerView) {
        this.rootView = rootView;
        this.noDataImage = noDataImage;
        this.emptyView = emptyView;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.liveRecyclerView = liveRecyclerView;
    }
}
