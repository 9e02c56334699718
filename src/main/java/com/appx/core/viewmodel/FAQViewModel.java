package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.DataResponse;

import java.util.ArrayList;

import app.listener.FaqListener;
import network.ApiClient;

/** The FAQs of a course from the server. */
public class FAQViewModel extends ViewModel {
    /** The listener gets the FAQs (empty when there are none or the request failed); the flags are the caller's. */
    public void getFAQs(String courseId, boolean isFolder, FaqListener listener, boolean refresh) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().getFaqs(courseId),
                (list, message) -> listener.showFaqs(list == null ? new ArrayList<>() : list));
    }
}
