package com.google.firebase.database.core;

/** Stand-in of the Realtime Database's token provider (see FirebaseDatabase): hands a token to its listener. */
public interface TokenProvider {
    void getToken(boolean forceRefresh, GetTokenCompletionListener listener);

    interface GetTokenCompletionListener {
        void onSuccess(String token);

        void onError(String error);
    }
}
