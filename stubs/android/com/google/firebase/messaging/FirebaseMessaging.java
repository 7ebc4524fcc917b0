// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: keeps the push token that FirebaseMessagingService received; no canned token.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String TOKEN_KEY = "token";

    private static FirebaseMessaging instance;

    /**
     * Needs no FirebaseApp, unlike the library, which throws IllegalStateException without one.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The token this app install received; fails with SERVICE_NOT_AVAILABLE while none was received. */
    public Task<String> getToken() {
        // Only reads the stored token; the library requests one when none is cached.
        String token = preferences(currentApplication()).getString(TOKEN_KEY, null);
        if (token == null) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return Tasks.forResult(token);
    }

    static void storeToken(Context context, String token) {
        preferences(context).edit().putString(TOKEN_KEY, token).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static Application currentApplication() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("No application is running in this process");
        }
        return application;
    }
}
