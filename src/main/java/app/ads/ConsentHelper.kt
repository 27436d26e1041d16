/*
 * Holds the app's navigation route names and writes consent results into app_prefs, where
 * createAdRequest later reads them.
 */
package app.ads

import androidx.core.content.edit
import com.alnora.verdadoreto.MainActivity
import com.google.android.ump.ConsentInformation

object ConsentHelper {
    val homeRoute = Route("home")
    val lobbyRoute = Route("lobby")
    val playRoute = Route("jugar")
    val customLobbyRoute = Route("custom_lobby")
    val editVerdadesRoute = Route("edit_verdades")
    val editRetosRoute = Route("edit_retos")
    val settingsRoute = Route("settings")

    var currentRoute: String? = null

    fun saveConsentStatus(activity: MainActivity, consentInformation: ConsentInformation) {
        try {
            val prefs = activity.getSharedPreferences("app_prefs", android.content.Context.MODE_PRIVATE)
            // Only OBTAINED counts as consent; any other status stores false in both keys, which
            // makes createAdRequest add npa=1.
            val isObtained = consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
            prefs.edit {
                putBoolean("consent_obtained", isObtained)
                putBoolean("consent_personalized_ads", isObtained)
            }
        } catch (_: Exception) {
        }
    }
}
