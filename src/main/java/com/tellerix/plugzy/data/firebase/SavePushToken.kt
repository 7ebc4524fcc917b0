/*
 * Persists a push token inside a DataStore edit, which suspends until the write is committed.
 */
package com.tellerix.plugzy.data.firebase

import androidx.datastore.preferences.core.edit

internal suspend fun PushTokenManager.savePushToken(token: String) {
    dataStore.edit { prefs ->
        prefs.storePushToken(token)
    }
}
