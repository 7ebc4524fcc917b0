package com.tellerix.plugzy.di;

import android.content.Context;

import androidx.datastore.preferences.core.b_2;
import androidx.datastore.preferences.core.c_2;

import handlers.CorruptionHandler;

import inject.ViewModelProvider;

@SuppressWarnings("unused")
public abstract class PreferencesDataStoreProvider implements ViewModelProvider {
  /**
   * Every call builds a new handler and a new context-holding object, so keeping a single store is
   * up to the caller.
   */
  public static b_2 providePreferencesDataStore(final Context context) {
    return c_2.a(new CorruptionHandler(DataStoreModule$providePreferencesDataStore$1.INSTANCE),
        new DataStoreModule$providePreferencesDataStore$2(context));
  }
}
