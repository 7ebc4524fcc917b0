// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a Service that takes a new push token from an Intent (action com.google.firebase.messaging.NEW_TOKEN, extra "token").
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    /** Called when this app install gets a new token; FirebaseMessaging.getToken() answers with it from then on. */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            FirebaseMessaging.storeToken(this, token);
            onNewToken(token);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
