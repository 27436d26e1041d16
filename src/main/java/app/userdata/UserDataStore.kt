package app.userdata

import android.content.Context
import androidx.datastore.core.DataStore

/**
 * Kept at top level so every dataStore access goes through this one delegate.
 */
val dataStoreDelegate = a.a_2.p("user_prefs")

val Context.dataStore: DataStore<u3.e_2>
  get() = dataStoreDelegate.a(this, Context::dataStore)
