package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ListResponse;

import network.ApiClient;
import v3.FreeClassStudyListener;

/** Loads the free classes from the server. */
public class FreeCoursesViewModel extends ViewModel {
    /** The subjects of one exam's free classes; none, or a failure, gives the listener's empty state. */
    public void getYoutubeClassStudy(String examId, FreeClassStudyListener listener) {
        ListResponse.enqueue(ApiClient.getInstance().getApi().getYoutubeClassStudy(examId), listener::showClasses, listener::showEmptyState);
    }
}
