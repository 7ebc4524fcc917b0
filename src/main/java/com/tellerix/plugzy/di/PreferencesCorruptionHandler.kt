/*
 * Answers every DataStore CorruptionException with empty preferences, whatever the exception
 * holds.
 */
package com.tellerix.plugzy.di

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Handler for DataStore corruption
 */
internal object PreferencesCorruptionHandler : (CorruptionException) -> Preferences {
    /**
     * The exception is never inspected, so every corruption case gives the same result.
     */
    override fun invoke(exception: CorruptionException) = emptyPreferences()
}
