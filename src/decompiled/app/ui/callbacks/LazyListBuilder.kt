/*
 * Supplies the content of a lazy list. When invoked with a LazyListScope, it reads the current
 * list from the shared state and emits one RowItem per element. Every row gets the same color and
 * the same listState, so a row can act on the list it belongs to.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class LazyListBuilder(
    private val listState: MutableState<List<Any?>>,
    private val color: Color,
    private val variant: Int
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                // The list is read once per invocation, so a later change to listState.value only
                // appears when the scope lambda runs again. Non-String items get empty text but
                // are still passed through as item.
                val currentList = listState.value
                scope.items(
                    items = currentList
                ) { item ->
                    RowItem(
                        text = if (item is String) item else "",
                        color = color,
                        listState = listState,
                        item = item
                    )
                }
            }
            else -> {
                val currentList = listState.value
                scope.items(
                    items = currentList
                ) { item ->
                    RowItem(
                        text = if (item is String) item else "",
                        color = color,
                        listState = listState,
                        item = item
                    )
                }
            }
        }
    }
}
