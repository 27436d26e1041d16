/*
 * Builds the app's navigation graph, mapping route strings read from ConsentHelper to screen
 * composables that all share one controller. The game destination carries three lists in its path:
 * jugarRoute packs players, truths and dares into separate segments, and the destination splits
 * them back into lists for JugarScreen. Game routes built any other way must use the same segment
 * format to parse correctly.
 */
package com.alnora.verdadoreto

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.alnora.verdadoreto.ui.screens.CustomLobbyScreen
import com.alnora.verdadoreto.ui.screens.EditRetosScreen
import com.alnora.verdadoreto.ui.screens.EditVerdadesScreen
import com.alnora.verdadoreto.ui.screens.HomeScreen
import com.alnora.verdadoreto.ui.screens.JugarScreen
import com.alnora.verdadoreto.ui.screens.LobbyScreen
import com.alnora.verdadoreto.ui.screens.SettingsScreen
import app.ads.ConsentHelper

/**
 * Top-level values are read once, so every navigate call and destination below uses the same route
 * strings.
 */
val LOBBY_ROUTE = ConsentHelper.lobbyRoute.route
val CUSTOM_LOBBY_ROUTE = ConsentHelper.customLobbyRoute.route
val EDIT_VERDADES_ROUTE = ConsentHelper.editVerdadesRoute.route
val EDIT_RETOS_ROUTE = ConsentHelper.editRetosRoute.route
val SETTINGS_ROUTE = ConsentHelper.settingsRoute.route
val JUGAR_ROUTE = ConsentHelper.playRoute.route

/**
 * The game route for these lists: each comma-joined and Uri-encoded, an empty list as a blank
 * segment, which the game destination drops.
 */
fun jugarRoute(players: List<String>, verdades: List<String> = emptyList(), retos: List<String> = emptyList()): String =
    listOf(players, verdades, retos).joinToString("/", prefix = "$JUGAR_ROUTE/") {
        // The blank stands in for an empty list so each of the three segments is non-empty. For
        // example, players Ana and Luis with no truths or dares give "Ana%2CLuis/%20/%20" after
        // the route prefix.
        Uri.encode(it.joinToString(",").ifEmpty { " " })
    }

@Composable
fun AppNavigation(navController: NavHostController) {
    LaunchedEffect(Unit) {
    }

    // The home route is the start destination, so it is the first screen shown.
    NavHost(navController, startDestination = ConsentHelper.homeRoute.route) {
        composable(ConsentHelper.homeRoute.route) {
            HomeScreen(navController)
        }
        composable(LOBBY_ROUTE) {
            LobbyScreen(navController)
        }
        composable(CUSTOM_LOBBY_ROUTE) {
            CustomLobbyScreen(navController)
        }
        composable(EDIT_VERDADES_ROUTE) {
            EditVerdadesScreen(navController)
        }
        composable(EDIT_RETOS_ROUTE) {
            EditRetosScreen(navController)
        }
        composable(SETTINGS_ROUTE) {
            SettingsScreen(navController)
        }
        // Lists arrive as comma-separated path arguments; blank entries are dropped
        composable("$JUGAR_ROUTE/{players}/{verdades}/{retos}") { backStackEntry ->
            val playersArg = backStackEntry.arguments?.getString("players") ?: ""
            val verdadesArg = backStackEntry.arguments?.getString("verdades") ?: ""
            val retosArg = backStackEntry.arguments?.getString("retos") ?: ""

            // An argument of "" splits to [""], and " " splits to [" "]; both end up as an empty
            // list. A name that itself contains a comma comes back as two entries.
            val playerNames = playersArg.split(",").filter { it.isNotBlank() }
            val verdadPool = verdadesArg.split(",").filter { it.isNotBlank() }
            val retoPool = retosArg.split(",").filter { it.isNotBlank() }

            JugarScreen(
                navController = navController,
                players = playerNames,
                truths = verdadPool,
                dares = retoPool
            )
        }
    }
}
