package com.tellerix.plugzy.data.firebase

import androidx.datastore.preferences.core.MutablePreferences
import settings.ButtonBindings

internal fun MutablePreferences.storePushToken(token: String) {
    // Overwrites any token already stored under this key.
    this[ButtonBindings.TOKEN_KEY] = token
}
