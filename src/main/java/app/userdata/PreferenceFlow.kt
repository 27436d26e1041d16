package app.userdata

// caseIndex picks the value emitted for each Preferences snapshot:
// 0 members, 1 lobby members, 2 verdades, 3 retos, otherwise the onboarding flag.
class PreferenceFlow(
  val upstream: o9.f<Any?>,
  val repository: UserRepository,
  val caseIndex: Int,
) : o9.f<Any?> {

  override suspend fun g(value: Any?) {
    when (caseIndex) {
      0 -> {
        // A missing or malformed JSON value becomes an empty list through parseJsonList.
        val jsonString = (value as u3.e_2).b(UserRepository.MEMBERS_JSON_KEY) as String?
        upstream.g(repository.parseJsonList(jsonString))
      }

      1 -> {
        val jsonString = (value as u3.e_2).b(UserRepository.LOBBY_MEMBERS_JSON_KEY) as String?
        upstream.g(repository.parseJsonList(jsonString))
      }

      2 -> {
        val jsonString = (value as u3.e_2).b(UserRepository.VERDADES_JSON_KEY) as String?
        upstream.g(repository.parseJsonList(jsonString))
      }

      3 -> {
        val jsonString = (value as u3.e_2).b(UserRepository.RETOS_JSON_KEY) as String?
        upstream.g(repository.parseJsonList(jsonString))
      }

      else -> {
        val key = UserRepository.ONBOARDING_SHOWN_KEY
        // If the snapshot lacks the key, the SharedPreferences copy is read, and false is used
        // when that is absent too.
        val shown = (value as u3.e_2).b(key) as Boolean?
          ?: repository.prefs.value.getBoolean(key.a, false)
        upstream.g(shown)
      }
    }
  }
}
