package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in of Firebase Cloud Messaging's topic calls (firebase-messaging 22.0.0 is served, but its topics live on
 * Google's servers, which can't be reached from here): keeps the device's topics in memory.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = Collections.synchronizedSet(new HashSet<>());

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }

    /** The topics that the device is subscribed to. */
    public Set<String> getTopics() {
        return topics;
    }
}
