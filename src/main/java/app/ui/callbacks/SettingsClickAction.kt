/*
 * Maps a settings action number to one side effect on the given Context. The possible effects are
 * opening a fixed web page, switching and storing the app language, sharing a store link, or
 * opening this app's store page. Each number from 0 to 9 has its own branch, and any other value
 * falls through to a final web page.
 */
package app.ui.callbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import androidx.core.net.toUri
import app.ads.SharedState
import com.alnora.verdadoreto.R
import com.alnora.verdadoreto.ui.screens.openUrl
import com.alnora.verdadoreto.ui.screens.setAppLocale

class SettingsClickAction(
    private val context: Context,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> openUrl(context, "https://www.facebook.com/profile.php?id=100000000000000")
            2 -> openUrl(context, "https://www.instagram.com/example.studio")
            9 -> openUrl(context, "https://studio.example/")

            1 -> {
                // Switching language does three things in order: it sets the locale through
                // setAppLocale, updates SharedState so UI observing it can react, and stores the
                // app_language preference. commit = true writes the preference synchronously
                // before invoke returns.
                setAppLocale(context, "es")
                SharedState.state.value = "es"

                val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                prefs.edit(commit = true) { putString("app_language", "es") }
            }

            3 -> {
                // Same three steps as action 1, using "en".
                setAppLocale(context, "en")
                SharedState.state.value = "en"

                val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                prefs.edit(commit = true) { putString("app_language", "en") }
            }

            4 -> {
                // Any exception while building or starting the share sheet is caught, so the click
                // then has no effect instead of propagating the error.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"

                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            context.getString(R.string.app_name)
                        )

                        // The store link is built from this app's own package name and inserted
                        // into the share_text string resource as its format argument.
                        val storeUrl = "https://play.google.com/store/apps/details?id=${context.packageName}"

                        putExtra(
                            Intent.EXTRA_TEXT,
                            context.getString(R.string.share_text, storeUrl)
                        )

                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    val chooser = Intent.createChooser(
                        shareIntent,
                        context.getString(R.string.app_name)
                    )

                    // NEW_TASK is set on the chooser as well, because starting an activity from a
                    // Context that is not an Activity requires that flag.
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    context.startActivity(chooser)

                } catch (e: Exception) {
                }
            }

            5 -> {
                val appPackageName = context.packageName
                try {
                    // First tries the market: scheme so that an installed store app opens
                    // directly. If no activity handles it, ActivityNotFoundException leads to the
                    // web URL of the same listing.
                    val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$appPackageName".toUri())
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )
                    context.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    // Failures of the web fallback are also caught, so the click then does
                    // nothing.
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (_: Exception) {
                    }
                }
            }

            6 -> {
                openUrl(context, "https://play.google.com/store/apps/dev?id=1000000000000000000")
            }

            7 -> {
                openUrl(
                    context,
                    "https://studio.example/Apps/Verdad%20o%20Reto/Pol%C3%ADticas%20de%20Privacidad.html"
                )
            }

            8 -> {
                openUrl(
                    context,
                    "https://studio.example/Apps/Verdad%20o%20Reto/T%C3%89RMINOS%20Y%20CONDICIONES.html"
                )
            }

            else -> openUrl(context, "https://www.tiktok.com/@example.studio")
        }
    }
}
