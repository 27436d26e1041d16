/*
 * Handles leaving a screen: it starts a background save of the list, copies the current list into
 * a cached holder, then pops the navigation back stack. Action 0 uses save variant 2 and
 * CachedListHolder. Any other value uses variant 3 and CachedListHolder2.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.userdata.CachedListHolder
import app.userdata.CachedListHolder2
import app.userdata.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PopBackAction(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val dataSource: UserRepository,
    private val state: MutableState<List<Any?>>,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                scope.launch {
                    ListRefreshCoroutine(dataSource, state, 2).run()
                }

                // launch only schedules the save, so the cache copy and popBackStack run without
                // waiting for it to finish.
                val currentToSave = state.value
                CachedListHolder.cachedList = currentToSave

                navController.popBackStack()
            }
            else -> {
                scope.launch {
                    ListRefreshCoroutine(dataSource, state, 3).run()
                }

                val currentToSave2 = state.value
                CachedListHolder2.cachedList = currentToSave2

                navController.popBackStack()
            }
        }
    }
}
