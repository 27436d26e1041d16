/*
 * Gives every Context a Preferences DataStore backed by the file named user_prefs, shared through
 * one top-level delegate.
 */
package app.userdata

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val dataStoreDelegate = preferencesDataStore("user_prefs")

val Context.dataStore: DataStore<Preferences>
  get() = dataStoreDelegate.getValue(this, Context::dataStore)
