package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.listener.StudyPassListener;
import network.ApiClient;

/** The study passes that the user bought. */
public class StudyPassViewModel extends ViewModel {
    /** The listener gets the passes bought, or none when they can't be had. */
    public void getPurchasedTeachersList(StudyPassListener listener) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getStudyPassPurchases(),
                (body, message) -> listener.setPurchasedTeachers(body != null && body.getData() != null ? body.getData() : new ArrayList<>()));
    }
}
