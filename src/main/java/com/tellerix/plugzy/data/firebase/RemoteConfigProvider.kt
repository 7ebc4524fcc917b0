/*
 * Supplies the default FirebaseRemoteConfig instance, looking it up each time the lambda is
 * invoked.
 */
package com.tellerix.plugzy.data.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal val remoteConfigProvider = { FirebaseRemoteConfig.getInstance() }
