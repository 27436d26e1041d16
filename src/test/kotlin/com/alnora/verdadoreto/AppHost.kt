/*
 * Compose test helpers that mount the app's navigation on a cleared store and then drive it. Every
 * action is followed by a one-second step of the test clock, because effects and transitions wait
 * on that clock. Text that comes from the store is awaited in real time, since the store answers
 * off the main thread.
 */
package com.alnora.verdadoreto

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.userdata.dataStore
import com.alnora.verdadoreto.ui.theme.VerdadoRetoTheme
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.rules.TestRule

/**
 * A rule whose effects (rememberCoroutineScope, LaunchedEffect) resume on the main thread, as on a
 * device, after the store answers from its own thread.
 */
@OptIn(ExperimentalTestApi::class)
fun appRule() = createAndroidComposeRule<ComponentActivity>(StandardTestDispatcher())

/**
 * Hosts the app's navigation behind the install check, as the README's start does, on an empty
 * store (the DataStore instance outlives a test), and returns its controller.
 */
fun <R : TestRule, A : ComponentActivity> AndroidComposeTestRule<R, A>.hostApp(): NavHostController {
    // The store is cleared before composing, so the first screen reads it empty.
    runBlocking { activity.dataStore.edit { it.clear() } }
    // nav is assigned inside composition, and the waitForIdle below makes sure that has run before
    // nav is returned.
    lateinit var nav: NavHostController
    setContent {
        nav = rememberNavController()
        // The theme wraps navigation as it does in the app, so a chosen language applies.
        VerdadoRetoTheme { AppNavigation(nav) }
    }
    waitForIdle()
    return nav
}

fun <R : TestRule, A : ComponentActivity> AndroidComposeTestRule<R, A>.navigate(nav: NavHostController, route: String) {
    // The NavController is driven on the main thread, and the clock step then lets the transition
    // and the new screen's effects run.
    runOnUiThread { nav.navigate(route) }
    mainClock.advanceTimeBy(1_000)
}

/**
 * Clicks the node with this text and lets a second pass: effects wait on the test clock here, so
 * a navigation's transition and the new screen's effects run only as it advances.
 */
fun ComposeTestRule.click(text: String) {
    onNodeWithText(text).performClick()
    mainClock.advanceTimeBy(1_000)
}

/** Waits for text that arrives from the store, which answers off the main thread. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(5_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** The whole text of the one node whose text contains part. */
fun ComposeTestRule.textContaining(part: String): String =
    onNodeWithText(part, substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].joinToString()
