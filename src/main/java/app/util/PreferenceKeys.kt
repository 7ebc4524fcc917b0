package app.util

import androidx.datastore.preferences.core.stringPreferencesKey

/** DataStore key of the push token. */
val USER_PASS = stringPreferencesKey("push_token")
