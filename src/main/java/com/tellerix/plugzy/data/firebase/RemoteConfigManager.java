/*
 * Static access to a single lazily created FirebaseRemoteConfig, plus string reads from it. The
 * static initializer sets a minimum fetch interval of 3600 seconds the first time the class is
 * used, and that also forces the lazy instance to be created.
 */
package com.tellerix.plugzy.data.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {
    public static final Lazy remoteConfigLazy = LazyKt.lazy(RemoteConfigProviderKt.getRemoteConfigProvider());

    static {
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L) // 60 minutes (fetch interval)
                .build();
        Intrinsics.checkNotNullExpressionValue(remoteConfigSettings, "Builder()\n            .s\u2026600)\n            .build()");
        // The returned task is not awaited, so reads made right after class loading may run before
        // the settings take effect.
        getRemoteConfig().setConfigSettingsAsync(remoteConfigSettings);
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfigLazy.getValue();
    }

    public static String getConfigValue(String key) {
        String value = getRemoteConfig().getString(key);
        Intrinsics.checkNotNullExpressionValue(value, "remoteConfig.getString(key)");
        return value;
    }
}
