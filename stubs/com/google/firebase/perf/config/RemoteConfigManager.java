package com.google.firebase.perf.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.listener.MultiSuccessListener;

/**
 * Stand-in of Firebase Performance's remote-config manager (not served): a value read triggers a fetch of the
 * remote config; the app's MultiSuccessListener (case 3) syncs the fetched values in, as the app's build folds
 * that code in.
 */
public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    private final Map<String, String> allRcConfigMap = new ConcurrentHashMap<>();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    /** The value fetched for the key, or null; the read triggers a fetch. */
    public String getString(String key) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnSuccessListener(new MultiSuccessListener(this, 3));
        return allRcConfigMap.get(key);
    }

    public void syncConfigValues(Map<String, String> newlyFetchedMap) {
        allRcConfigMap.putAll(newlyFetchedMap);
        allRcConfigMap.keySet().retainAll(newlyFetchedMap.keySet());
    }
}
