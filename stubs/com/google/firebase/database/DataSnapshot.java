package com.google.firebase.database;

/** Stand-in of a Realtime Database read (see FirebaseDatabase): the value at a path, if any. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }
}
