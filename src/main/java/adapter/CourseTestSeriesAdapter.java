/*
 * Lists test series by title through BaseRecyclerAdapter and gives each row a tap handler, a
 * ClickActionListener built from this adapter, the row's series and kind 18. The screen that owns
 * the list implements Listener, with one method for a link and one for a bare title.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DynamicLinkModel;

import java.util.List;

import app.listener.ClickActionListener;
import app.ui.clicks.BaseRecyclerAdapter;

/** The test series; a tap shares the series: as a link that opens it in the app (useDynamicLinks), else by its title. */
public class CourseTestSeriesAdapter extends BaseRecyclerAdapter<CourseTestSeriesDataModel> {
    public final Listener listener;
    public final boolean useDynamicLinks;

    public CourseTestSeriesAdapter(Listener listener, List<CourseTestSeriesDataModel> series, boolean useDynamicLinks) {
        this.listener = listener;
        // The list is stored as given, not copied, so the caller must notify the adapter after
        // changing it.
        this.items = series;
        this.useDynamicLinks = useDynamicLinks;
    }

    @Override
    protected String getText(CourseTestSeriesDataModel series) {
        return series.getTitle();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener is set again on every bind, so a recycled row never keeps the series of the
        // position it showed before.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 18));
    }

    /**
     * The two methods match the two ways of sharing that useDynamicLinks chooses between.
     */
    public interface Listener {
        void openDynamicLink(DynamicLinkModel link);

        void openTitle(String title);
    }
}
