/*
 * Receives real-time config updates and activates the fetched values through the shared remote
 * config. It then chains a ConfigUpdateCompleteListener, so the callback gets the updated keys
 * once activation finishes. Errors are received and ignored.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.tellerix.plugzy.data.firebase.RemoteConfigManager;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigUpdateRemoteListener implements ConfigUpdateListener {
    public final Function1 onConfigUpdated;

    public ConfigUpdateRemoteListener(Function1 onConfigUpdated) {
        this.onConfigUpdated = onConfigUpdated;
    }

    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        Intrinsics.checkNotNullParameter(configUpdate, "configUpdate");
        Objects.toString(configUpdate.getUpdatedKeys());
        // Passing configUpdate along lets the completion listener report its keys after activate
        // completes, not while activation is still pending.
        RemoteConfigManager.getRemoteConfig().activate().addOnCompleteListener(new ConfigUpdateCompleteListener(onConfigUpdated, configUpdate));
    }

    @Override
    public void onError(FirebaseRemoteConfigException firebaseRemoteConfigException) {
        // Only the null check runs, so update errors reach no callback.
        Intrinsics.checkNotNullParameter(firebaseRemoteConfigException, "error");
    }
}
