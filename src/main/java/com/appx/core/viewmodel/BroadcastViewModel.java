package com.appx.core.viewmodel;

import com.appx.core.model.BroadcastModel;

import app.callback.RecordsListener;

/** The app's broadcast messages, from the server. */
public class BroadcastViewModel extends ApiViewModel {
    public void getBroadcasts(RecordsListener<BroadcastModel> listener) {
        api().getBroadcasts().enqueue(answer(listener::onRecords));
    }
}
