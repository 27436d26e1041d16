/*
 * Collector that turns each Preferences snapshot into one derived value and forwards it to
 * upstream. String list entries are parsed from JSON by the repository, and the boolean flag falls
 * back to the SharedPreferences copy. A value that is not Preferences fails the cast.
 */
package app.userdata

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// caseIndex picks the value emitted for each Preferences snapshot:
// 0 members, 1 lobby members, 2 verdades, 3 retos, otherwise the onboarding flag.
class PreferenceFlow(
  val upstream: FlowCollector<Any?>,
  val repository: UserRepository,
  val caseIndex: Int,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (caseIndex) {
      0 -> {
        // A missing key yields null, which parseJsonList turns into an empty list. Malformed JSON
        // also yields an empty list.
        val jsonString = (value as Preferences)[UserRepository.MEMBERS_JSON_KEY]
        upstream.emit(repository.parseJsonList(jsonString))
      }

      1 -> {
        val jsonString = (value as Preferences)[UserRepository.LOBBY_MEMBERS_JSON_KEY]
        upstream.emit(repository.parseJsonList(jsonString))
      }

      2 -> {
        val jsonString = (value as Preferences)[UserRepository.VERDADES_JSON_KEY]
        upstream.emit(repository.parseJsonList(jsonString))
      }

      3 -> {
        val jsonString = (value as Preferences)[UserRepository.RETOS_JSON_KEY]
        upstream.emit(repository.parseJsonList(jsonString))
      }

      else -> {
        val key = UserRepository.ONBOARDING_SHOWN_KEY
        // If the DataStore has no entry, the SharedPreferences value under the same key name is
        // used, defaulting to false. Reading prefs.value opens that file on first use.
        val shown = (value as Preferences)[key]
          ?: repository.prefs.value.getBoolean(key.name, false)
        upstream.emit(shown)
      }
    }
  }
}
