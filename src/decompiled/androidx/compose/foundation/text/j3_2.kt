/*
 * Runs a press as two coroutines in the given scope rather than in the caller's. The first starts
 * at once with the press offset. The second starts after the press ends and receives its result.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.h1_2
import k1.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lambdas.n2_2
import v.m_2

class j3_2(
    val scope: CoroutineScope,
    val visibleState: h1_2<Boolean>,
    val handleLayout: m_2
) : suspend (n2_2, b_2) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        visible: n2_2,
        offset: b_2
    ) {
        // launch returns at once, so the wait on visible.f() begins while the first coroutine is
        // still running.
        scope.launch(
            block = h3_2(
                visibleState,
                offset.a,
                handleLayout,
                null,
                0
            ) as suspend CoroutineScope.() -> Unit
        )
        // Suspends until the press ends; the result tells whether it was released.
        val result = visible.f()
        scope.launch(
            block = i3_2(visibleState, result, handleLayout, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
