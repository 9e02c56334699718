package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in of Firebase App Check (firebase-appcheck is not served and Google's servers can't be reached), with the
 * members that the app calls. As in the real SDK, a token comes only from an installed provider; the app installs
 * none, so a token request fails with the SDK's message.
 */
public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("No AppCheckProvider installed."));
    }
}
