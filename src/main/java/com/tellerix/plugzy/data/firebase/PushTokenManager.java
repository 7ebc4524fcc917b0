package com.tellerix.plugzy.data.firebase;

import callback.FunctionCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.flow.c_2;

/**
 * Wraps the data store handed in at construction for push token handling.
 */
public final class PushTokenManager {
    public final c_2 dataStore;
    public PushTokenManager(c_2 dataStore) {
        com.google.android.material.timepicker.a_2.f(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    /**
     * Asks Firebase for the current token. Only a successful fetch reaches the listener.
     */
    public final void setPushTokenListener() {
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        PushTokenManager$setPushTokenListener$1 onToken = new PushTokenManager$setPushTokenListener$1(this);
        FunctionCallback listener = new FunctionCallback(onToken, 18);
        token.addOnSuccessListener(listener);
    }
}
