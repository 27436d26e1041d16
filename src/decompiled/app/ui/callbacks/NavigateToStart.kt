/*
 * Fills navigation options that point at the current graph's start destination and pass a q_2
 * built from a code chosen by mode: 0 gives 9, 1 gives 10, 2 gives 11 and any other mode 13.
 */
package app.ui.callbacks

import androidx.navigation.NavController
import androidx.navigation.compose.q_2

internal class NavigateToStart(
    private val navController: NavController,
    private val mode:Int
): (e4.m0_2) -> Unit {
    override fun invoke(navOptions: e4.m0_2) {
        when (mode) {
            0 -> {
                // The start destination id is read from the graph on each call, not captured at
                // construction.
                navOptions.a(navController.graph.startDestinationId, q_2(9))
                // Every branch sets b to true.
                navOptions.b = true
            }
            1 -> {
                navOptions.a(navController.graph.startDestinationId, q_2(10))
                navOptions.b = true
            }
            2 -> {
                navOptions.a(navController.graph.startDestinationId, q_2(11))
                navOptions.b = true
            }
            else -> {
                navOptions.a(navController.graph.startDestinationId, q_2(13))
                navOptions.b = true
            }
        }
    }
}
