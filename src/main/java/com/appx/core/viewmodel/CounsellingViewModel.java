/*
 * Passes the server's counselling sessions to the listener through the shared answer helper.
 */
package com.appx.core.viewmodel;

import app.listeners.CounsellingListener;

/** The counselling sessions from the server. */
public class CounsellingViewModel extends ApiViewModel {
    public void getCounsellingData(CounsellingListener listener) {
        api().getCounselling().enqueue(answer(listener::onCounsellingData));
    }
}
