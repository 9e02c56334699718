package com.appx.core.viewmodel;

import app.listeners.FeedListener;

/** The posts of the app's feed from the server. */
public class FeedViewModel extends ApiViewModel {
    public void getFeed(FeedListener listener) {
        api().getFeed().enqueue(answer(listener::onFeedLoaded));
    }
}
