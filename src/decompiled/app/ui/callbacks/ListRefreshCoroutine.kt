/*
 * Moves a list between Compose state and persistent storage. For most cases, run() writes the
 * current list to the data store through LoadDataAction, with a variant number chosen from
 * caseIndex. Case 4 works the other way and loads the repository's first emitted list into the
 * state. Callers such as PopBackAction create a new instance for each call and launch run() in a
 * coroutine.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.userdata.LoadDataAction
import app.userdata.UserDataStore
import app.userdata.UserRepository
import kotlinx.coroutines.flow.firstOrNull

class ListRefreshCoroutine(
    private val dataSource: UserRepository,
    private val state: MutableState<List<Any?>>,
    private val caseIndex: Int
) {
    /**
     * Edits the data store with the current list value, using the action variant that matches
     * caseIndex; case 4 instead reads the first list of the repository's flow into the state.
     */
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                UserDataStore.getDataStore2(dataSource.context).edit(
                    LoadDataAction(dataSource, state.value, null, 1)
                )
            }
            // Cases 0 and 1 both pass variant 1 to LoadDataAction.
            1 -> {
                UserDataStore.getDataStore2(dataSource.context).edit(
                    LoadDataAction(dataSource, state.value, null, 1)
                )
            }
            2 -> {
                UserDataStore.getDataStore2(dataSource.context).edit(
                    LoadDataAction(dataSource, state.value, null, 2)
                )
            }
            3 -> {
                UserDataStore.getDataStore2(dataSource.context).edit(
                    LoadDataAction(dataSource, state.value, null, 3)
                )
            }
            4 -> {
                val list = dataSource.lobbyMembersFlow.firstOrNull()
                // firstOrNull yields null when the flow completes without emitting anything. In
                // that case the state becomes an empty list instead of keeping its previous value.
                state.value = list ?: emptyList<Any>()
            }
            else -> {
                // Any caseIndex outside 0 to 4 uses variant 0.
                UserDataStore.getDataStore2(dataSource.context).edit(
                    LoadDataAction(dataSource, state.value, null, 0)
                )
            }
        }
    }
}
