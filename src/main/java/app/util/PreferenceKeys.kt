package app.util

import androidx.datastore.preferences.core.stringPreferencesKey

/** DataStore key of the push token. */
val PUSH_TOKEN_KEY = stringPreferencesKey("push_token")
