package com.google.firebase.appcheck;

/** Stand-in of Firebase App Check's token result (see FirebaseAppCheck). */
public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
