package com.google.firebase.appcheck;

/** Stand-in of Firebase App Check's token (see FirebaseAppCheck). */
public abstract class AppCheckToken {
    public abstract String getToken();
}
