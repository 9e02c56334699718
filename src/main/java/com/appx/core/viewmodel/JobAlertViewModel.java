package com.appx.core.viewmodel;

import app.listeners.JobNotificationListener;

/** The job notifications from the server, a page at a time. */
public class JobAlertViewModel extends ApiViewModel {
    /** Asks for a page; the listener gets it with the position of the row that waited for it. */
    public void getJobNotification(int page, int position, JobNotificationListener listener) {
        api().getJobNotifications(page).enqueue(answer(jobs -> listener.onJobNotifications(jobs, position)));
    }
}
