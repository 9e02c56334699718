package com.appx.core.viewmodel;

import app.ui.clicks.DismissibleDialog;

/** The recorded classes from the server. */
public class RecordedViewModel extends ApiViewModel {
    /** The latest recorded classes of a course (-1: of every course). */
    public void getRecentClasses(DismissibleDialog.RecentVideosListener listener, int courseId) {
        api().getRecentClasses(courseId).enqueue(answer(listener::showRecentVideos));
    }
}
