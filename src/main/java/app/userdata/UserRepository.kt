package app.userdata

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.internal.measurement.k5_2

class UserRepository(val context: Context) {
  companion object {
    @JvmField val NAME_KEY: u3.c_2<String> = k5_2.R("name")
    @JvmField val AGE_KEY = u3.c_2<Int>("age")
    @JvmField val SEX_KEY: u3.c_2<String> = k5_2.R("sex")
    @JvmField val ONBOARDING_SHOWN_KEY = u3.c_2<Boolean>("onboarding_shown")
    @JvmField val MEMBERS_JSON_KEY: u3.c_2<String> = k5_2.R("members_json")
    @JvmField val LOBBY_MEMBERS_JSON_KEY: u3.c_2<String> = k5_2.R("lobby_members_json")
    @JvmField val VERDADES_JSON_KEY: u3.c_2<String> = k5_2.R("verdades_json")
    @JvmField val RETOS_JSON_KEY: u3.c_2<String> = k5_2.R("retos_json")
  }

  fun parseJsonList(jsonString: String?): List<String> {
    // Null, empty or unparsable JSON all give an empty list instead of an error.
    if (jsonString.isNullOrEmpty()) return emptyList()
    return try {
      val array = org.json.JSONArray(jsonString)
      // optString turns non-string entries into their string form.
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
   * Lazy, so the SharedPreferences file is opened only on first use.
   */
  val prefs: Lazy<SharedPreferences> = lazy {
    context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
  }
  val nameFlow = o9.m_2(context.dataStore.data, 1)
  /**
   * Each flow reads the same DataStore data and differs only in the index passed.
   */
  val membersFlow = MappedPreferenceFlow(context.dataStore.data, this, 0)
  val lobbyMembersFlow = MappedPreferenceFlow(context.dataStore.data, this, 1)
  val verdadesFlow = MappedPreferenceFlow(context.dataStore.data, this, 2)
  val retosFlow = MappedPreferenceFlow(context.dataStore.data, this, 3)
  val onboardingFlow = MappedPreferenceFlow(context.dataStore.data, this, 4)

  /**
   * Persists whether onboarding has been shown.
   */
  suspend fun setOnboardingShown(shown: Boolean) {
    // DataStore is written first; the SharedPreferences copy is what the onboarding flow falls
    // back to.
    k7.a_2.F(context.dataStore) {
      it[ONBOARDING_SHOWN_KEY] = shown
    }
    // Failures writing the SharedPreferences copy are ignored.
    try {
      // apply() commits in the background, so the write may not have finished when this returns.
      prefs.value.edit().putBoolean(ONBOARDING_SHOWN_KEY.a, shown).apply()
    } catch (e: Exception) {
    }
  }

}
