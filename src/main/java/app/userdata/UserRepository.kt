/*
 * Keeps user settings in a Preferences DataStore: profile fields, an onboarding flag and several
 * string lists stored as JSON array text. Lists are encoded by toJsonString on write and decoded
 * by parseJsonList on read, so the two must stay compatible. The onboarding flag is also copied
 * into a SharedPreferences file of the same name, which PreferenceFlow reads when the DataStore
 * lacks the key.
 */
package app.userdata

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.map

class UserRepository(val context: Context) {
  companion object {
    @JvmField val NAME_KEY: Preferences.Key<String> = stringPreferencesKey("name")
    @JvmField val AGE_KEY = intPreferencesKey("age")
    @JvmField val SEX_KEY: Preferences.Key<String> = stringPreferencesKey("sex")
    @JvmField val ONBOARDING_SHOWN_KEY = booleanPreferencesKey("onboarding_shown")
    @JvmField val MEMBERS_JSON_KEY: Preferences.Key<String> = stringPreferencesKey("members_json")
    @JvmField val LOBBY_MEMBERS_JSON_KEY: Preferences.Key<String> = stringPreferencesKey("lobby_members_json")
    @JvmField val VERDADES_JSON_KEY: Preferences.Key<String> = stringPreferencesKey("verdades_json")
    @JvmField val RETOS_JSON_KEY: Preferences.Key<String> = stringPreferencesKey("retos_json")
  }

  /**
   * Null, empty or malformed input all give an empty list. For example, ["a",1] yields "a" and
   * "1", because optString turns non-string entries into text.
   */
  fun parseJsonList(jsonString: String?): List<String> {
    if (jsonString.isNullOrEmpty()) return emptyList()
    return try {
      val array = org.json.JSONArray(jsonString)
      List(array.length()) { i -> array.optString(i) }
    } catch (e: org.json.JSONException) {
      emptyList()
    }
  }

  fun toJsonString(list: List<String>): String {
    val array = org.json.JSONArray()
    for (item in list) array.put(item)
    return array.toString()
  }

  /**
   * Opened on first access only. Both setOnboardingShown and PreferenceFlow's fallback go through
   * this.
   */
  val prefs: Lazy<SharedPreferences> = lazy {
    context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
  }
  /**
   * The stored user, or null while no name is stored.
   */
  val nameFlow = context.dataStore.data.map { prefs ->
    prefs[NAME_KEY]?.let { UserData(it, prefs[AGE_KEY] ?: 0, prefs[SEX_KEY].orEmpty()) }
  }
  val membersFlow = MappedPreferenceFlow<List<String>>(context.dataStore.data, this, 0)
  val lobbyMembersFlow = MappedPreferenceFlow<List<String>>(context.dataStore.data, this, 1)
  val verdadesFlow = MappedPreferenceFlow<List<String>>(context.dataStore.data, this, 2)
  val retosFlow = MappedPreferenceFlow<List<String>>(context.dataStore.data, this, 3)
  val onboardingFlow = MappedPreferenceFlow<Boolean>(context.dataStore.data, this, 4)

  /**
   * Persists whether onboarding has been shown.
   */
  suspend fun setOnboardingShown(shown: Boolean) {
    // The DataStore is written first. The SharedPreferences copy runs only after that edit
    // completes, so a failed edit leaves both unchanged, and apply() then writes the copy
    // asynchronously.
    context.dataStore.edit {
      it[ONBOARDING_SHOWN_KEY] = shown
    }
    // Failures writing the SharedPreferences copy are ignored.
    try {
      prefs.value.edit().putBoolean(ONBOARDING_SHOWN_KEY.name, shown).apply()
    } catch (e: Exception) {
    }
  }

  /**
   * Stores the lobby members; both lobbies write through this one call.
   */
  suspend fun updateMembers(members: List<String>) = saveJsonList(MEMBERS_JSON_KEY, members)

  suspend fun saveVerdades(verdades: List<String>) = saveJsonList(VERDADES_JSON_KEY, verdades)

  suspend fun saveRetos(retos: List<String>) = saveJsonList(RETOS_JSON_KEY, retos)

  /**
   * Replaces the whole stored list on each call. An empty list is stored as [], which
   * parseJsonList reads back as an empty list.
   */
  private suspend fun saveJsonList(key: Preferences.Key<String>, list: List<String>) {
    context.dataStore.edit { it[key] = toJsonString(list) }
  }
}
