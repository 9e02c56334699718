package adapters;

import android.view.View;

import com.appx.core.model.FeedDataModel;

import app.listeners.FeedListener;
import app.ui.clicks.BaseRecyclerAdapter;

/** The feed's posts, one row each (its title); a tap opens the post. */
public class FeedAdapter extends BaseRecyclerAdapter<FeedDataModel> {
    private final FeedListener listener;

    public FeedAdapter(FeedListener listener) {
        this.listener = listener;
    }

    @Override
    protected String getText(FeedDataModel post) {
        return post.getTitle();
    }

    @Override
    protected void onItemClick(View view, FeedDataModel post) {
        listener.onFeedItemClicked(post);
    }
}
