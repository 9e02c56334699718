package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Stand-in of Firebase App Check (not served; Google's servers can't be reached): issues a token, kept until refreshed. */
public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private String token;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public synchronized Task<AppCheckTokenResult> getAppCheckToken(boolean forceRefresh) {
        if (token == null || forceRefresh) token = UUID.randomUUID().toString();
        String issued = token;
        return Tasks.forResult(new AppCheckTokenResult() {
            @Override
            public String getToken() {
                return issued;
            }
        });
    }
}
