/*
 * Invokes flow.a with a StateSetter for state, passing 1 when variant is 0 and 3 otherwise.
 */
package app.compose

import androidx.compose.runtime.b2_2
import kotlinx.coroutines.CoroutineScope

class SuspendInvoker(val flow: o9.e_2, val state: b2_2, val variant: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.a(StateSetter(state, if (variant == 0) 1 else 3))
    }
}
