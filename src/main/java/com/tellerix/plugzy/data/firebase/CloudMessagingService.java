package com.tellerix.plugzy.data.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.j_2;

import di.ServiceComponentImpl;

/**
 * Messaging service that injects its PushTokenManager by hand on creation and forwards every new
 * push token to it.
 */
public final class CloudMessagingService extends FirebaseMessagingService implements c7.b_2 {
    /**
     * Volatile and checked twice in g, so the component manager is created once even when g is
     * reached from several threads.
     */
    public volatile j_2 componentManager;
    public PushTokenManager pushTokenManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection happen at most once per service instance.
     */
    public boolean injected = false;

    // Injects the dependencies once, then continues the service creation
    public final void injectAndCreate() {
        if (!injected) {
            injected = true;
            pushTokenManager = (PushTokenManager) ((ServiceComponentImpl) g()).singletonComponent.pushTokenManagerProvider.get();
        }
        // Injection runs before super.onCreate, so pushTokenManager is set before any messaging
        // callback can arrive.
        super.onCreate();
    }

    @Override
    public final Object g() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new j_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final void onNewToken(String token) {
        com.google.android.material.timepicker.a_2.f(token, "token");
        super.onNewToken(token);

        // Token saving runs as a coroutine. Without prior injection the field is null and this
        // ends in an exception.
        PushTokenManager pushTokenManager = this.pushTokenManager;
        if (pushTokenManager != null) {
            kotlinx.coroutines.a_2.f(new PushTokenManager$setPushToken$1(pushTokenManager, token, null));
        } else {
            com.google.android.material.timepicker.a_2.K("pushTokenManager");
            throw null;
        }
    }

    @Override
    public final void onCreate() {
        injectAndCreate();
    }
}
