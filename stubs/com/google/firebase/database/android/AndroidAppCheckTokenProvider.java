package com.google.firebase.database.android;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.database.core.TokenProvider;

import app.listener.MultiSuccessListener;

/**
 * Stand-in of the Realtime Database's App Check token provider (see FirebaseDatabase): asks App Check for a token;
 * the app's MultiSuccessListener (case 2) hands it to the listener, as the app's build folds that code in.
 */
public class AndroidAppCheckTokenProvider implements TokenProvider {
    @Override
    public void getToken(boolean forceRefresh, GetTokenCompletionListener listener) {
        FirebaseAppCheck.getInstance().getAppCheckToken(forceRefresh)
                .onSuccessTask(token -> Tasks.forResult(new AppCheckTokenResult(token.getToken())))
                .addOnSuccessListener(new MultiSuccessListener(listener, 2))
                .addOnFailureListener(e -> listener.onError(e.getMessage()));
    }
}
