package com.appx.core.model;

/** A reminder of a course, to be shown at notifyWhen (ms). */
public class RandomNotificationModel {
    public final String title;
    public final String courseId;
    public long notifyWhen;

    public RandomNotificationModel(String title, String courseId) {
        this.title = title;
        this.courseId = courseId;
    }

    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }
}
