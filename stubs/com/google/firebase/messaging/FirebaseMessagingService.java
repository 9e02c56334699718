package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in of firebase-messaging's FirebaseMessagingService (the library is not on this build's class path, and Google's
 * push servers can't be reached from here): a service that hands each message delivered to it, an intent of the
 * action com.google.firebase.MESSAGING_EVENT whose extras are the message's data, to onMessageReceived, as the
 * library's service does.
 */
public class FirebaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) onMessageReceived(new RemoteMessage(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
