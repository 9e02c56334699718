package com.appx.core.viewmodel;

import app.entity.NotificationEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** The notifications that the app received, stored in order under NOTIFICATIONS. */
public class NotificationViewModel extends ApiViewModel {
    /** A new list of the stored notifications, oldest first; empty when none were ever stored. */
    public ArrayList<NotificationEntity> getNotificationEntityList() {
        return new Gson().fromJson(prefs().getString("NOTIFICATIONS", "[]"), new TypeToken<ArrayList<NotificationEntity>>() { }.getType());
    }
}
