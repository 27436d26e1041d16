/*
 * Stores the current list state in a shared holder and then opens the matching editor: mode 0 uses
 * CachedListHolder2 with the verdades route, any other mode CachedListHolder with the retos route.
 */
package app.ui.callbacks

import androidx.compose.runtime.h1_2
import androidx.navigation.NavController
import app.ads.ConsentHelper
import app.userdata.CachedListHolder
import app.userdata.CachedListHolder2

class SaveListAndNavigate(
    private val navController: NavController,
    private val listState: h1_2,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Assigned before navigate, so the holder already has the value when navigation
                // starts.
                CachedListHolder2.items = listState.value
                navController.navigate(ConsentHelper.editVerdadesRoute.route)
            }
            else -> {
                CachedListHolder.items = listState.value
                navController.navigate(ConsentHelper.editRetosRoute.route)
            }
        }
    }
}
