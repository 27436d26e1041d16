/*
 * Drives the player lobby reached from Easy or Normal: adding names through the field and the Add
 * button, the twelve-player cap, removing names, and reloading the list from the store after
 * leaving. storedMembers reads UserRepository directly to check what was saved.
 */
package com.alnora.verdadoreto

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
class LobbyTest {
    @get:Rule
    val rule = appRule()

    /**
     * Types into the only text field and taps Add, which also steps the clock.
     */
    private fun add(name: String) {
        rule.onNode(hasSetTextAction()).performTextInput(name)
        rule.click("Add")
    }

    private fun storedMembers() = runBlocking { UserRepository(rule.activity).membersFlow.first() }

    @Test
    fun startOpensTheGameWithTheAddedPlayers() {
        val nav = rule.hostApp()
        rule.click("Easy")
        // The padding is trimmed, as the Ana,Bob argument below shows.
        add("  Ana  ")
        add("Bob")
        rule.click("Start game")
        rule.waitForIdle()

        assertEquals("$JUGAR_ROUTE/{players}/{verdades}/{retos}", nav.currentDestination?.route)
        assertEquals("Ana,Bob", nav.currentBackStackEntry?.arguments?.getString("players"))
        // The wheel's only slice after a tap on its centre is one of them.
        rule.click("Spin")
        rule.waitForIdle()
        assertTrue(rule.textContaining("Turn of:") in listOf("Turn of: Ana", "Turn of: Bob"))
    }

    @Test
    fun blankInputIsIgnoredAndAThirteenthPlayerIsRefused() {
        rule.hostApp()
        rule.click("Normal")
        add("   ")
        // Three spaces add no row, so no Remove button exists.
        rule.onAllNodesWithText("Remove").assertCountEquals(0)

        (1..12).forEach { add("P$it") }
        // Waits until the store holds all twelve names before trying the thirteenth.
        rule.waitUntil(5_000) { storedMembers().size == 12 }
        add("P13")
        // P13 stays only in the field, so just one node carries it.
        rule.onAllNodesWithText("P13").assertCountEquals(1) // still in the field, not in the list
        rule.onNode(hasSetTextAction()).assertTextEquals("P13")
        assertEquals((1..12).map { "P$it" }, storedMembers())
    }

    @Test
    fun removeDropsTheFirstEqualNameAndTheListComesBack() {
        val nav = rule.hostApp()
        rule.click("Easy")
        listOf("Ana", "Bob", "Ana").forEach(::add)
        // Index 2 is the second Ana. Removal drops the first equal name, so Ana, Bob, Ana becomes
        // Bob, Ana.
        rule.onAllNodesWithText("Remove")[2].performClick()
        rule.waitUntil(5_000) { storedMembers() == listOf("Bob", "Ana") }

        // Leaving and reopening Easy reloads the list from the store.
        rule.runOnUiThread { nav.popBackStack() }
        rule.mainClock.advanceTimeBy(1_000)
        rule.click("Easy")
        rule.waitForText("Bob")
        rule.onAllNodesWithText("Ana").assertCountEquals(1)
        rule.onAllNodesWithText("Remove").assertCountEquals(2)
    }
}
