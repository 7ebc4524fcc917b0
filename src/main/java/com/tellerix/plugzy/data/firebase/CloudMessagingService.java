/*
 * Firebase messaging service that gets its PushTokenManager from a Hilt-generated component and
 * saves every new push token through it. onCreate injects the manager before the platform creation
 * step, so the field is set before onNewToken reads it. The component manager is created lazily
 * with a double-checked lock on componentManagerLock.
 */
package com.tellerix.plugzy.data.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.di.ServiceComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.util.AppUtils;

public final class CloudMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Volatile and checked twice in generatedComponent, so the component manager is created once
     * even when it is reached from several threads.
     */
    public volatile ServiceComponentManager componentManager;
    public PushTokenManager pushTokenManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the lookup, so repeated calls to injectAndCreate inject at most once.
     */
    public boolean injected = false;

    // Injects the dependencies once, then continues the service creation
    public final void injectAndCreate() {
        if (!injected) {
            injected = true;
            pushTokenManager = ((ServiceComponentImpl) generatedComponent()).singletonComponent.pushTokenManagerProvider.get();
        }
        // Platform creation runs on every call, but injection happens only on the first call.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.onNewToken(token);

        PushTokenManager pushTokenManager = this.pushTokenManager;
        if (pushTokenManager != null) {
            // The manager is copied to a local for the lambda, and the suspending savePushToken is
            // started through AppUtils.runBlocking with the new token.
            AppUtils.runBlocking((scope, continuation) -> SavePushTokenKt.savePushToken(pushTokenManager, token, continuation));
        } else {
            // Reached only if onCreate never injected the manager; the Kotlin helper throws, so
            // the following throw null never runs and exists only to end the branch.
            Intrinsics.throwUninitializedPropertyAccessException("pushTokenManager");
            throw null;
        }
    }

    @Override
    public final void onCreate() {
        injectAndCreate();
    }
}
