package com.appx.core.viewmodel;

import app.listeners.FeedListener;

/** The posts of the app's feed from the server. */
public class FeedViewModel extends ApiViewModel {
    public void getFeed(FeedListener listener) {
        api().getFeed().enqueue(answer(listener::onFeedLoaded));
    }

    /** The posts of a category ("-1" with all: every category), from start, of the feed's type. */
    public void getFeed(String categoryId, FeedListener listener, boolean all, int start, String feedType) {
        api().getFeed(categoryId, all, start, feedType).enqueue(answer(listener::onFeedLoaded));
    }
}
