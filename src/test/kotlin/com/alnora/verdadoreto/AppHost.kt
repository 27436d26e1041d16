package com.alnora.verdadoreto

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.userdata.dataStore
import com.alnora.verdadoreto.ui.theme.VerdadoRetoTheme
import kotlinx.coroutines.runBlocking
import org.junit.rules.TestRule

/**
 * Hosts the app's navigation behind the install check, as the README's start does, on an empty
 * store (the DataStore instance outlives a test), and returns its controller.
 */
fun <R : TestRule, A : ComponentActivity> AndroidComposeTestRule<R, A>.hostApp(): NavHostController {
    runBlocking { activity.dataStore.edit { it.clear() } }
    lateinit var nav: NavHostController
    setContent {
        nav = rememberNavController()
        VerdadoRetoTheme { AppNavigation(nav) }
    }
    waitForIdle()
    return nav
}

fun <R : TestRule, A : ComponentActivity> AndroidComposeTestRule<R, A>.navigate(nav: NavHostController, route: String) {
    runOnUiThread { nav.navigate(route) }
    waitForIdle()
}

/** Waits for text that arrives from the store, which answers off the main thread. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(5_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
