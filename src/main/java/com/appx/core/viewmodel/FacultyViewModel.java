package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.DataResponse;

import java.util.ArrayList;

import app.listener.FacultyListener;
import network.ApiClient;

/** The teachers of a course from the server. */
public class FacultyViewModel extends ViewModel {
    /** The listener gets the teachers (empty when there are none or the request failed); the flags are the caller's. */
    public void getFaculties(String courseId, boolean isFolder, FacultyListener listener, boolean refresh) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().getFaculties(courseId),
                (list, message) -> listener.showFaculties(list == null ? new ArrayList<>() : list));
    }
}
