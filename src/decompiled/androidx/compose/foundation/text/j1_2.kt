/*
 * Runs one of two callbacks chosen by kind. Kind 0 takes new layout coordinates for a text field,
 * refreshes its selection and cursor values, and then pushes handle positions. Any other kind adds
 * expand, collapse and dismiss actions for a bottom sheet to a semantics receiver. Each
 * constructor argument is cast to the type its branch expects, so a mismatch throws
 * ClassCastException when invoke runs, not at construction.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.h1_2
import androidx.compose.material3.xf
import androidx.compose.material3.yf
import androidx.compose.ui.layout.z_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.g3
import i2.a0_2
import i2.a_2
import i2.n_2
import kotlinx.coroutines.CoroutineScope
import l2.n0_2
import o0.l1_2
import o0.w0_2
import q2.p_2
import q2.v_2

/** Shared body of two captured lambdas; [kind] selects which one runs. */
class j1_2(
    val kind: Int,
    val target: Any,
    val extra1: Any,
    val extra2: Any,
    val extra3: Any,
    val extra4: Any,
    val isActive: Boolean
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val tfs = target as m2_2
                val clipboardManager = extra1 as g3
                val selectionManager = extra2 as l1_2
                val state = extra3 as v_2
                val offsetMapping = extra4 as p_2
                // The coordinates are stored on tfs, and on tfs.d() when it is present, before the
                // isActive check. So they are recorded even when the rest of the work is skipped.
                val coordinates = (value as z_2).also { tfs.h = it }
                tfs.d()?.let { it.b = (coordinates as z_2) }
                if (!isActive) return
                if (tfs.a() == a2_2.Selection) {
                    // clipboardManager is cast to f2_2 only when tfs.l is true, because && stops
                    // early. r() runs only when both checks hold; otherwise o() runs.
                    if ((tfs.l.value as Boolean) && (clipboardManager as f2_2).b()) {
                        selectionManager.r()
                    } else {
                        selectionManager.o()
                    }
                    // m and n get the same helper result, called with true and then with false.
                    tfs.m.value = TextFieldSelectionManager_androidKt.b(selectionManager, true)
                    tfs.n.value = TextFieldSelectionManager_androidKt.b(selectionManager, false)
                    tfs.o.value = n0_2.d(state.b)
                } else if (tfs.a() == a2_2.Cursor) {
                    tfs.o.value = TextFieldSelectionManager_androidKt.b(selectionManager, true)
                }
                // Once active, this runs for every mode, including modes that are neither
                // Selection nor Cursor.
                CoreTextFieldKt.g(tfs, state, offsetMapping)
                val handleDragInfo = tfs.d()
                if (handleDragInfo != null) {
                    // Each missing value or failed check from here on ends invoke without pushing
                    // an update.
                    val handleManager = tfs.e ?: return
                    if (!tfs.b()) return
                    val la = handleDragInfo.b ?: return
                    if (!la.k()) return
                    val offset = handleDragInfo.c ?: return
                    val layoutResult = handleDragInfo.a
                    val matrixTransform = a3_2(0, la)
                    val visibleBounds = w0_2.t(la)
                    val innerBounds = la.n(offset, false)
                    // Only push the update while this session is still the active one.
                    if (handleManager.a.b.get() == handleManager) {
                        handleManager.b.d(state, offsetMapping, layoutResult, matrixTransform, visibleBounds, innerBounds)
                    }
                }
                return
            }
            else -> {
                val bottomSheetState = target as xf
                val expandText = extra1 as String
                val collapseText = extra2 as String
                val dismissText = extra3 as String
                val coroutineScope = extra4 as CoroutineScope
                val semantics = value as a0_2
                val anchoredDraggableState = bottomSheetState.e
                // If d().a holds one element or none, no action is added. For example, a size of 2
                // with isActive true goes on.
                if (anchoredDraggableState.d().a.size > 1 && isActive) {
                    // Any state other than PartiallyExpanded takes the collapse path. Each action
                    // is added only when d.invoke returns true for the target value.
                    if (bottomSheetState.c() == yf.PartiallyExpanded) {
                        if (anchoredDraggableState.d.invoke(yf.Expanded) as Boolean) {
                            // The handlers differ only in their last argument: 1 for expand, 2 for
                            // collapse and 3 for dismiss.
                            val handle = h1_2(coroutineScope, bottomSheetState, 1)
                            semantics.b(n_2.t, a_2(expandText, handle))
                        }
                    } else {
                        if (anchoredDraggableState.d.invoke(yf.PartiallyExpanded) as Boolean) {
                            val handle = h1_2(coroutineScope, bottomSheetState, 2)
                            semantics.b(n_2.u, a_2(collapseText, handle))
                        }
                    }
                    // This reads the field c, not the c() call above. Dismiss is judged on its
                    // own, whether or not an expand or collapse action was added.
                    if (!bottomSheetState.c) {
                        val handle = h1_2(coroutineScope, bottomSheetState, 3)
                        semantics.b(n_2.v, a_2(dismissText, handle))
                    }
                }
                return
            }
        }
    }
}
