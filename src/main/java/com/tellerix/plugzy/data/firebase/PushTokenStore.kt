/*
 * Writes a push token into the preferences under PUSH_TOKEN_KEY, replacing any earlier value.
 */
package com.tellerix.plugzy.data.firebase

import androidx.datastore.preferences.core.MutablePreferences
import app.util.PUSH_TOKEN_KEY

internal fun MutablePreferences.storePushToken(token: String) {
    this[PUSH_TOKEN_KEY] = token
}
