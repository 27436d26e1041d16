/*
 * Checks the home screen's four buttons, its single banner and where each button leads. adViews
 * walks the view tree to find banners.
 */
package com.alnora.verdadoreto

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import app.ads.AdManager
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun homeShowsItsFourButtonsAndTheBanner() {
        rule.hostApp()
        listOf("Easy", "Normal", "Custom", "Settings").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        assertEquals(listOf(AdManager.BANNER_ID), adViews(rule.activity.window.decorView).map { it.adUnitId })
    }

    @Test
    fun eachButtonOpensItsScreen() {
        // AdManager's state outlives tests, so no interstitial left over from another test
        // interferes.
        AdManager.interstitialAd = null
        val nav = rule.hostApp()
        // Easy and Normal go through the interstitial step; with no ad loaded they go on at once.
        for ((button, route) in listOf("Easy" to LOBBY_ROUTE, "Normal" to LOBBY_ROUTE, "Custom" to CUSTOM_LOBBY_ROUTE, "Settings" to SETTINGS_ROUTE)) {
            rule.click(button)
            rule.waitForIdle()
            assertEquals(route, nav.currentDestination?.route)
            // Pops back to home before the next button, and the clock step finishes the
            // transition.
            rule.runOnUiThread { nav.popBackStack() }
            rule.mainClock.advanceTimeBy(1_000)
        }
    }
}

/**
 * Walks child views depth-first, so AdViews come back in tree order. An AdView's own children are
 * not searched.
 */
fun adViews(view: View): List<AdView> = when (view) {
    is AdView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
    else -> emptyList()
}
