package app.ads

import androidx.core.content.edit
import com.alnora.verdadoreto.MainActivity
import com.google.android.gms.internal.consent_sdk.z2_2

object ConsentHelper {
    val homeRoute = Route("home")
    val lobbyRoute = Route("lobby")
    val playRoute = Route("jugar")
    val customLobbyRoute = Route("custom_lobby")
    val editVerdadesRoute = Route("edit_verdades")
    val editRetosRoute = Route("edit_retos")
    val settingsRoute = Route("settings")

    var currentRoute: String? = null

    fun saveConsentStatus(activity: MainActivity, consentInformation: z2_2) {
        try {
            val prefs = activity.getSharedPreferences("app_prefs", android.content.Context.MODE_PRIVATE)
            // The flag is read while holding the lock on d.
            val hasStatus = synchronized(consentInformation.d) {
                consentInformation.f
            }
            // Status 3 means consent was obtained
            val isObtained = (if (!hasStatus) 0 else consentInformation.a.b.getInt("consent_status", 0)) == 3
            // Both keys get the same value, so withheld consent also turns off personalized ads in
            // createAdRequest.
            prefs.edit {
                putBoolean("consent_obtained", isObtained)
                putBoolean("consent_personalized_ads", isObtained)
            }
        } catch (e: Exception) {
            // Any exception is swallowed and the callers still invoke their callback.
            e.message
        }
    }
}
