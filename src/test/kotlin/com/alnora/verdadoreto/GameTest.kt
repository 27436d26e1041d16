/*
 * Plays the game screen through its route. play mounts the app, marks onboarding seen when asked
 * and navigates to a jugarRoute built from the given lists. spin taps the centre and reads
 * whichever Truth or Dare result appears. Tests cover spin timing, the three toggles, fallbacks
 * for empty input, the sound toggle, exit and first-run onboarding.
 */
package com.alnora.verdadoreto

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.ads.ConsentHelper
import app.userdata.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameTest {
    @get:Rule
    val rule = appRule()

    private val repository get() = UserRepository(rule.activity)

    /** Opens the game route with these lists, the onboarding already seen unless asked. */
    private fun play(players: List<String>, verdades: List<String>, retos: List<String>, onboardingSeen: Boolean = true): NavHostController {
        val nav = rule.hostApp()
        // The flag is stored after hostApp clears the store, or the clear would wipe it.
        if (onboardingSeen) runBlocking { repository.setOnboardingShown(true) }
        rule.navigate(nav, jugarRoute(players, verdades, retos))
        return nav
    }

    /** Taps the wheel's centre, lets the spin and the result's pulse run, and reads the result. */
    private fun spin(): String {
        rule.click("Spin")
        // firstNotNullOf throws if neither label is on screen, so a spin that shows no result
        // fails the test here.
        return listOf("Truth: ", "Dare: ").firstNotNullOf { label ->
            rule.onAllNodesWithText(label, substring = true).fetchSemanticsNodes().firstOrNull()
                ?.config?.get(SemanticsProperties.Text)?.joinToString()
        }
    }

    @Test
    fun aSpinNamesAPlayerAndShowsATruthOrDareFromTheGivenLists() {
        play(listOf("Ana"), listOf("Sing"), listOf("Dance"))
        // The spin takes 3 s and the result's pulse 0.6 s; a second tap while it spins does nothing,
        // so the result is shown about 4 s after the first tap, not 3.6 s after the second.
        rule.mainClock.autoAdvance = false
        // With autoAdvance off, time moves only through the advanceTimeBy calls.
        rule.onNodeWithText("Spin").performClick()
        rule.mainClock.advanceTimeBy(2_000)
        rule.onNodeWithText("Spinning…").assertExists()
        rule.onNodeWithText("Spin").performClick()
        // At 2,000 ms after the first tap the wheel still spins. Another 2,600 ms makes 4,600 ms
        // from the first tap but only 2,600 ms from the second, which is less than the 3.6 s a
        // restart would need. So the result showing proves the second tap was ignored.
        rule.mainClock.advanceTimeBy(2_600)
        rule.onNodeWithText("Spinning…").assertDoesNotExist()
        // autoAdvance is turned back on so later helpers advance the clock as usual.
        rule.mainClock.autoAdvance = true
        assertEquals("Turn of: Ana", rule.textContaining("Turn of:"))
        // Exactly one result is on screen, from one list or the other.
        assertTrue(rule.onAllNodesWithText("Truth: Sing").fetchSemanticsNodes().size +
            rule.onAllNodesWithText("Dare: Dance").fetchSemanticsNodes().size == 1)
        // The game's banner is there with its unit id.
        assertEquals(listOf("YOUR_AD_UNIT_ID"), adViews(rule.activity.window.decorView).map { it.adUnitId })
    }

    @Test
    fun theTogglesPickTruthsOrDaresAndMixedEither() {
        play(listOf("Ana"), listOf("Sing"), listOf("Dance"))
        rule.click("Truth")
        repeat(3) { assertEquals("Truth: Sing", spin()) }
        rule.click("Dare")
        repeat(3) { assertEquals("Dare: Dance", spin()) }
        rule.click("Mixed")
        // Twelve Mixed spins must show both results at least once.
        val seen = (1..12).map { spin() }.toSet()
        assertEquals(setOf("Truth: Sing", "Dare: Dance"), seen)
    }

    @Test
    fun emptyListsFallBackToTheDefaultArraysAndNamesAreCleanedUp() {
        val resources = rule.activity.resources
        // The names given are a padded Ana, a blank and a repeat of Ana.
        val nav = play(listOf("  Ana  ", " ", "Ana"), emptyList(), emptyList())
        rule.click("Truth")
        repeat(3) {
            val truth = spin().removePrefix("Truth: ")
            // The drawn truth doubles as the failure message.
            assertTrue(truth, truth in resources.getStringArray(R.array.default_truths))
            // Trimmed, the blank name dropped and the repeat merged: "Ana" is the only slice.
            assertEquals("Turn of: Ana", rule.textContaining("Turn of:"))
        }
        rule.click("Dare")
        assertTrue(spin().removePrefix("Dare: ") in resources.getStringArray(R.array.default_dares))

        // With no usable name the wheel holds the one default player.
        rule.navigate(nav, jugarRoute(emptyList(), listOf("Sing"), emptyList()))
        spin()
        assertEquals("Turn of: Player", rule.textContaining("Turn of:"))
    }

    @Test
    fun soundTogglesAndExitGoesBack() {
        val nav = play(listOf("Ana"), emptyList(), emptyList())
        // The speaker label flips with each tap.
        rule.click("🔊")
        rule.onNodeWithText("🔇").assertExists()
        rule.click("🔇")
        rule.onNodeWithText("🔊").assertExists()
        rule.click("Exit")
        // Exit lands on the home route that ConsentHelper names.
        assertEquals(ConsentHelper.homeRoute.route, nav.currentDestination?.route)
    }

    @Test
    fun onboardingShowsTheFirstTimeOnlyAndIsRememberedOnceClosed() {
        val nav = play(listOf("Ana"), emptyList(), emptyList(), onboardingSeen = false)
        rule.waitForText("Welcome to Truth or Dare!")
        // The onboarding's buttons are labelled Siguiente and Listo.
        rule.click("Siguiente")
        rule.onNodeWithText("Tap the centre", substring = true).assertExists()
        rule.click("Siguiente")
        rule.click("Listo")
        rule.onAllNodesWithText("Let the game begin!").fetchSemanticsNodes().let { assertEquals(0, it.size) }
        // Closing stores the flag, and the wait polls the store until it reads true.
        rule.waitUntil(5_000) { runBlocking { repository.onboardingFlow.first() } }

        // Leaving and reopening the route makes the game read the stored flag again.
        rule.runOnUiThread { nav.popBackStack() }
        rule.navigate(nav, jugarRoute(listOf("Ana"), emptyList(), emptyList()))
        Thread.sleep(300) // the stored flag arrives from the store's own thread
        rule.mainClock.advanceTimeBy(1_000)
        assertEquals(0, rule.onAllNodesWithText("Welcome to Truth or Dare!").fetchSemanticsNodes().size)
    }
}
