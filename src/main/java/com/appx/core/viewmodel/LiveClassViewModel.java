package com.appx.core.viewmodel;

import com.appx.core.model.AllRecordModel;

import app.callback.RecordsListener;

/** The live classes of a category, a page at a time, from the server. */
public class LiveClassViewModel extends ApiViewModel {
    public void fetchDanceLiveClasses(RecordsListener<AllRecordModel> listener, int start, String category) {
        api().getLiveClasses(start, category).enqueue(answer(listener::onRecords));
    }
}
