package com.tellerix.plugzy.di

import android.content.Context
import java.io.File

/**
 * Provider for DataStore file
 */
internal class DataStoreFileProvider(private val context: Context) : () -> File {
    /**
     * Resolves to filesDir/datastore/user_preferences.preferences_pb; renaming it makes DataStore
     * start from a fresh file and ignore existing values.
     */
    override fun invoke(): File = File(
        context.applicationContext.filesDir,
        // Internal preferences datastore file path
        "datastore/" + "user_preferences" + ".preferences_pb"
    )
}
