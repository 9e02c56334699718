package com.appx.core.model;

/** The app's settings that the server gives: refer-and-earn, the random course reminder (delay in minutes) and the start popup. */
public class ConfigurationModel {
    public String enableReferEarn;
    public String randomNotification;
    public int randomNotificationDelay;
    public String popupText;

    public String getEnableReferEarn() {
        return enableReferEarn;
    }
}
