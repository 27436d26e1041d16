/*
 * Robolectric UI tests of the settings screen through the Compose rule from appRule(), each
 * opening Settings and clicking rows by their visible text. The language is checked on screen, in
 * the app_language preference and in a freshly built MainActivity; the link rows are checked
 * through the intents the shadow application recorded.
 */
package com.alnora.verdadoreto

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ads.ConsentHelper
import app.ads.SharedState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * JUnit needs a public field or method for a rule, and Kotlin's backing field is private, so
     * the annotation targets the getter.
     */
    @get:Rule
    val rule = appRule()

    private val application get() = ApplicationProvider.getApplicationContext<Application>()
    private val storeLink = "https://play.google.com/store/apps/details?id=com.alnora.verdadoreto"

    @After
    fun forgetLanguage() {
        // SharedState is reached without an instance, so its value would otherwise carry into the
        // next test.
        SharedState.state.value = null
    }

    private fun storedLanguage() =
        application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("app_language", null)

    @Test
    fun languageSwitchesNowIsStoredAndAppliesAtTheNextStart() {
        val nav = rule.hostApp()
        rule.click("Settings")
        rule.click("Spanish")
        // Choosing Spanish relabels the screen at once; the row for going back now reads Inglés.
        rule.onNodeWithText("Ajustes").assertExists()
        rule.onNodeWithText("Inglés").assertExists()
        assertEquals("es", storedLanguage())
        // A MainActivity built from scratch resolves app_name in Spanish, so the stored code is
        // applied at start.
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            assertEquals("Verdad o Reto", it.get().getString(R.string.app_name))
        }

        rule.click("Inglés")
        rule.onNodeWithText("Settings").assertExists()
        assertEquals("en", storedLanguage())

        rule.onNodeWithContentDescription("Back").performClick()
        // Lets any time-driven work after the back press, such as a transition, finish before the
        // route is read.
        rule.mainClock.advanceTimeBy(1_000)
        assertEquals(ConsentHelper.homeRoute.route, nav.currentDestination?.route)
    }

    @Test
    fun eachOtherRowStartsItsIntent() {
        rule.hostApp()
        rule.click("Settings")
        // nextStartedActivity removes and returns the oldest recorded start, so each click below
        // must start exactly one activity.
        val started = shadowOf(application)

        rule.click("Share the app")
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Play Truth or Dare with me! $storeLink", share.getStringExtra(Intent.EXTRA_TEXT))

        val links = listOf(
            "Rate the app" to "market://details?id=com.alnora.verdadoreto",
            "More apps" to "https://play.google.com/store/apps/dev?id=1000000000000000000",
            "Privacy policy" to "https://studio.example/Apps/Verdad%20o%20Reto/Pol%C3%ADticas%20de%20Privacidad.html",
            "Terms and conditions" to "https://studio.example/Apps/Verdad%20o%20Reto/T%C3%89RMINOS%20Y%20CONDICIONES.html",
            "Website" to "https://studio.example/",
            "Facebook" to "https://www.facebook.com/profile.php?id=100000000000000",
            "Instagram" to "https://www.instagram.com/example.studio",
            "TikTok" to "https://www.tiktok.com/@example.studio"
        )
        for ((row, address) in links) {
            rule.click(row)
            val intent = started.nextStartedActivity
            // The row label is the assertion message, so a failure names its row.
            assertEquals(row, Intent.ACTION_VIEW, intent.action)
            assertEquals(row, address, intent.dataString)
        }
    }

    @Test
    fun rateOpensTheWebPageWhenNoStoreAppTakesTheLink() {
        // Only a browser is installed: the market link resolves to nothing.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(application.packageManager).apply {
            addActivityIfNotPresent(browser)
            // Implicit starts add CATEGORY_DEFAULT, so the filter needs it to match; only https is
            // accepted, leaving the market link unresolved.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
        }
        // With checking on, a start that no activity resolves throws ActivityNotFoundException, as
        // on a device.
        shadowOf(application).checkActivities(true)
        rule.hostApp()
        rule.click("Settings")
        rule.click("Rate the app")
        assertEquals(storeLink, shadowOf(application).nextStartedActivity.dataString)
    }
}
