/*
 * Reacts to lifecycle events in one of two ways chosen by kind. Kind 0 runs a callback when one
 * chosen event arrives. Any other kind hands the activity's back-invoked dispatcher to an
 * OnBackPressedDispatcher on ON_CREATE.
 */
package app.compose

import activity.HostActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleTargetObserver(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val target = this.target as Lifecycle.Event
                val observer = this.source
                val src = observer as State<*>
                // The function is read from the State when the event arrives, so the latest
                // assigned value runs, not the one present at registration.
                if (event == target) {
                    (src.value as Function0<*>).invoke()
                }
            }
            else -> {
                val tgt = this.target as OnBackPressedDispatcher
                val activity = source as HostActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    val dispatcher = activity.onBackInvokedDispatcher
                    tgt.setOnBackInvokedDispatcher(dispatcher)
                }
            }
        }
    }
}
