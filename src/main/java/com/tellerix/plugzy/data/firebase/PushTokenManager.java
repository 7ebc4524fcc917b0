/*
 * Keeps the push token in a Preferences DataStore. setPushTokenListener asks Firebase Messaging
 * for the current token and hands it, on success, to a listener built from this manager.
 * getPushToken exposes the stored preferences as a flow of token strings.
 */
package com.tellerix.plugzy.data.firebase;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.flow.MappingCollector;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PushTokenManager {
    public final DataStore<Preferences> dataStore;
    public PushTokenManager(DataStore<Preferences> dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    public final void setPushTokenListener() {
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        Function1 onToken = PushTokenListenerKt.pushTokenListener(this);
        // The Kotlin function is adapted to the Play services listener by method reference; it
        // runs only when the token task succeeds, and a failed task is not handled here.
        OnSuccessListener<String> listener = onToken::invoke;
        token.addOnSuccessListener(listener);
    }

    /**
     * The stored push token, again on every change; empty while none is stored.
     */
    public final Flow<String> getPushToken() {
        Flow<Preferences> data = dataStore.getData();
        return new Flow<String>() {
            @Override
            public Object collect(FlowCollector<? super String> collector, Continuation<? super kotlin.Unit> continuation) {
                // Each Preferences emission is passed to the caller's collector through
                // MappingCollector; the DataStore is read only while a collector is active.
                return data.collect(new MappingCollector(collector, 1), continuation);
            }
        };
    }
}
