package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/** Stand-in for firebase-database's ServerValue (not served): the placeholder that the server replaces with its time. */
public final class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
