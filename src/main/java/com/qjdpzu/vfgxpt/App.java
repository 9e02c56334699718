package com.qjdpzu.vfgxpt;

import android.app.Application;

/** The app's Application: gives the app-wide context to the parts that have none (network.ApiClient). */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }
}
