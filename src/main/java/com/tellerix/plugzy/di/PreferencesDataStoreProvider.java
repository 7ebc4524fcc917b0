/*
 * Builds a Preferences DataStore from PreferenceDataStoreFactory, giving it a
 * ReplaceFileCorruptionHandler around PreferencesCorruptionHandler.INSTANCE, so corrupt stored
 * data is replaced by that handler's result instead of failing reads, and a DataStoreFileProvider
 * bound to the given context to locate the file.
 */
package com.tellerix.plugzy.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import javax.inject.Provider;

@SuppressWarnings("unused")
public abstract class PreferencesDataStoreProvider implements Provider {
  public static DataStore<Preferences> providePreferencesDataStore(final Context context) {
    // Each call builds a new DataStore; nothing here caches the result.
    return PreferenceDataStoreFactory.INSTANCE.create(new ReplaceFileCorruptionHandler<>(PreferencesCorruptionHandler.INSTANCE),
        new DataStoreFileProvider(context));
  }
}
