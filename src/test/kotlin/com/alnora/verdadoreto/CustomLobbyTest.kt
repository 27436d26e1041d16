/*
 * Drives the custom lobby and its truths and dares editors through the UI. openCustomLobby stores
 * one member and both lists after hostApp has cleared the store, then opens Custom. Tests then
 * move through the editors and check either the store or the three arguments that Start game puts
 * on the game route.
 */
package com.alnora.verdadoreto

import android.os.Bundle
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import app.userdata.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomLobbyTest {
    @get:Rule
    val rule = appRule()

    /**
     * This is a getter, so each use builds a repository on the current activity.
     */
    private val repository get() = UserRepository(rule.activity)

    private fun openCustomLobby(verdades: List<String>, retos: List<String>): NavHostController {
        val nav = rule.hostApp()
        // These are written after hostApp, whose clear would otherwise wipe them.
        runBlocking {
            repository.updateMembers(listOf("Ana"))
            repository.saveVerdades(verdades)
            repository.saveRetos(retos)
        }
        rule.click("Custom")
        // The three lists come from one stored snapshot: once the member shows, all have arrived.
        rule.waitForText("Ana")
        rule.mainClock.advanceTimeBy(1_000)
        return nav
    }

    /**
     * Returns the players, verdades and retos arguments in that order. Lists travel joined with
     * commas, so T1 and T2 become T1,T2.
     */
    private fun gameArguments(nav: NavHostController): List<String?> {
        rule.click("Start game")
        rule.waitForIdle()
        val arguments: Bundle? = nav.currentBackStackEntry?.arguments
        return listOf("players", "verdades", "retos").map { arguments?.getString(it) }
    }

    @Test
    fun editorsOpenWithTheCurrentListsAndStartPassesAllThree() {
        val nav = openCustomLobby(listOf("T1", "T2"), listOf("D1"))
        rule.click("Add truths")
        rule.waitForIdle()
        // The editor's route shows that Add truths navigated, and its rows show the lobby's list.
        assertEquals(EDIT_VERDADES_ROUTE, nav.currentDestination?.route)
        rule.onNodeWithText("T1").assertExists()
        rule.onNodeWithText("T2").assertExists()
        rule.click("Exit without saving")
        rule.click("Add dares")
        rule.waitForIdle()
        assertEquals(EDIT_RETOS_ROUTE, nav.currentDestination?.route)
        rule.onNodeWithText("D1").assertExists()
        rule.click("Exit without saving")

        assertEquals(listOf("Ana", "T1,T2", "D1"), gameArguments(nav))
    }

    @Test
    fun savedTruthsAreStoredAndDrawnByTheNextCustomGame() {
        val nav = openCustomLobby(emptyList(), emptyList())
        rule.click("Add truths")
        // The padded input is stored trimmed, as the check below shows.
        rule.onNode(hasSetTextAction()).performTextInput("  Sing  ")
        rule.click("+")
        rule.click("Save and exit")
        // Saving finishes asynchronously, so the test waits for the route instead of stepping
        // once.
        rule.waitUntil(5_000) { nav.currentDestination?.route == CUSTOM_LOBBY_ROUTE }
        assertEquals(listOf("Sing"), runBlocking { repository.verdadesFlow.first() })

        rule.waitForIdle()
        // An empty list travels as a blank segment, which the game drops.
        assertEquals(listOf("Ana", "Sing", " "), gameArguments(nav))
    }

    @Test
    fun daresEditorRejectsBlankRemovesAndExitWithoutSavingKeepsTheStoredList() {
        val nav = openCustomLobby(emptyList(), listOf("D1", "D2", "D1"))
        rule.click("Add dares")
        // Tapping + with an empty field only shows a toast.
        rule.click("+")
        assertEquals("Type a dare", ShadowToast.getTextOfLatestToast())

        rule.onNode(hasSetTextAction()).performTextInput("D3")
        rule.click("+")
        // The second "D1" row's remove button drops the first equal entry.
        val removeButtons = rule.onAllNodes(SemanticsMatcher("remove button") {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null
        })
        // The rows are D1, D2, D1 and D3, with one button each.
        removeButtons.assertCountEquals(4)
        removeButtons[2].performClick()
        // The input field is excluded, so only list rows are read.
        assertEquals(listOf("D2", "D1", "D3"), rule.onAllNodes(hasText("D", substring = true) and !hasSetTextAction())
            .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() })

        rule.click("Exit without saving")
        rule.waitForIdle()
        assertEquals(CUSTOM_LOBBY_ROUTE, nav.currentDestination?.route)
        // Leaving without saving keeps the stored list, duplicate included.
        assertEquals(listOf("D1", "D2", "D1"), runBlocking { repository.retosFlow.first() })
    }
}
