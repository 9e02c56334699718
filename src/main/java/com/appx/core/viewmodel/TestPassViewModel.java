package com.appx.core.viewmodel;

import com.appx.core.model.TitledModel;

import app.callback.RecordsListener;

/** The test passes that the user can subscribe to, from the server. */
public class TestPassViewModel extends ApiViewModel {
    public void getTestPassSubscription(RecordsListener<TitledModel> listener) {
        api().getTestPasses().enqueue(answer(listener::onRecords));
    }
}
