package app.listeners;

import com.appx.core.model.FeedDataModel;

import java.util.List;

/** Gets the posts of the app's feed and the taps on them. */
public interface FeedListener {
    void onFeedLoaded(List<FeedDataModel> feed);

    void onFeedItemClicked(FeedDataModel feed);

    /** No more posts to load. */
    void onLoadEmpty();
}
