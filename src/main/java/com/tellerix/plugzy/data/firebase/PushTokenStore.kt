package com.tellerix.plugzy.data.firebase

import androidx.datastore.preferences.core.MutablePreferences
import app.util.USER_PASS

internal fun MutablePreferences.storePushToken(token: String) {
    // Overwrites any token already stored under this key.
    this[USER_PASS] = token
}
