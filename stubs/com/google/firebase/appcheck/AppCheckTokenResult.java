package com.google.firebase.appcheck;

/** Stand-in of Firebase App Check's token result for other Firebase services (see FirebaseAppCheck). */
public class AppCheckTokenResult {
    private final String token;

    public AppCheckTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
