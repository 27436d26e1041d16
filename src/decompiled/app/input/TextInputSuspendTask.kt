/*
 * Runs one of several suspend bodies for a TextInputNode, chosen by caseIndex. Four cases observe
 * different kinds of change in the node's selection state, case 3 collects a snapshot flow, and
 * any other index starts a text input session.
 */
package app.input

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.establishTextInputSession
import androidx.compose.ui.platform.i3_2

import flows.FlowTransform
import flows.IndexedFlow

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend computation launched for a [TextInputNode]. The [caseIndex] tells which
 * suspend body this instance runs.
 */
internal class TextInputSuspendTask(
    val inputNode: TextInputNode,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> inputNode.selectionState.observeChanges(true)
            1 -> inputNode.selectionState.observeTextChanges()
            2 -> inputNode.selectionState.observeSelectionChanges()
            3 -> {
                // Turns a block that reads snapshot state into a flow, wraps that flow twice, and
                // collects each emission with a handler bound to the node.
                val pinned = snapshotFlow(NodeLambda(inputNode, 7))
                val first = FlowTransform(pinned, 0)
                IndexedFlow(first, 0).collect(i3_2(5, inputNode))
            }
            4 -> inputNode.selectionState.observeCursorChanges()
            // Never returns normally.
            else -> inputNode.establishTextInputSession(TextInputSessionTask(inputNode, 0))
        }
    }
}
