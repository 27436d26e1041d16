/*
 * Runs one navigation step chosen by action and returns Unit, except for actions 8 and above,
 * which return NavController.b or NavController.c. Actions 0 and 1 pop and fall back to the home
 * route, 2, 3 and 7 only pop, 4 opens settings, 5 falls back to navigateUp and 6 to the graph's
 * start route.
 */
package app.ui.callbacks

import androidx.compose.material3.j4_2
import androidx.navigation.NavController
import app.ads.ConsentHelper

internal class NavigationAction(
    private val navController: NavController,
    private val action:Int
): () -> Any? {
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                // popBackStack returns false when nothing was popped; only then is home opened,
                // with NavigateToStart mode 1 here and mode 0 in action 1.
                if (!navController.popBackStack()) {
                    navController.navigate(ConsentHelper.homeRoute.route, NavigateToStart(
                        navController, 1))
                }
            }
            1 -> {
                if (!navController.popBackStack()) {
                    navController.navigate(ConsentHelper.homeRoute.route, NavigateToStart(
                        navController, 0))
                }
            }
            2 -> {
                navController.popBackStack()
            }
            3 -> {
                navController.popBackStack()
            }
            4 -> {
                navController.navigate(ConsentHelper.settingsRoute.route)
            }
            5 -> {
                if (!navController.popBackStack()) {
                    navController.navigateUp()
                }

            }
            6 -> {
                if (!navController.popBackStack()) {
                    val route = navController.graph.startDestinationRoute
                    val startId = navController.graph.startDestinationId
                    // Without a start route string this action does nothing after the failed pop.
                    if (route != null) {
                        // The j4_2 receives the start id and 3.
                        navController.navigate(route, j4_2(startId, 3))
                    }
                }
            }
            7 -> {
                navController.popBackStack()
            }
            8 -> {
                return NavController.b(navController)
            }
            else -> {
                return NavController.c(navController)
            }
        }
        return Unit
    }
}
