package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in of the Firebase Realtime Database (not served; its servers can't be reached): values kept in memory by path. */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    final Map<String, Object> values = new ConcurrentHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
