/*
 * Runs paired start and stop work on lifecycle events, chosen by kind. Kind 0 pairs ON_START with
 * ON_STOP, and kind 1 pairs ON_RESUME with ON_PAUSE. Any other kind sets a Boolean state on resume
 * and requests a rewarded interstitial load, then clears that state on pause. For kinds 0 and 1,
 * the holder ref keeps the function returned by the start callback until the matching stop event
 * runs and clears it.
 */
package app.compose

import android.content.Context
import androidx.compose.foundation.text.m0_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.compose.q_2
import app.ads.AdManager
import kotlin.jvm.internal.Ref

class SwitchingLifecycleObserver(
    @JvmField val owner: Any?,
    @JvmField val holder: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(event: LifecycleOwner, ev: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val owner = this.owner as StartStopEffectScope
                val holder = this.holder as Ref.ObjectRef<Any?>
                val key = this.callback as Function1<Any?, Any?>
                when (ev) {
                    Lifecycle.Event.ON_START -> {
                        // The callback receives the scope object, and its result is kept as the
                        // function to run on ON_STOP. A null result means nothing runs at stop.
                        holder.element = key.invoke(owner)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        val listener = holder.element as Function0<*>?
                        listener?.invoke()
                        // Clearing the ref means a repeated ON_STOP, or a later disposal that
                        // reads this ref, does not run the function again.
                        holder.element = null
                    }
                    else -> Unit
                }
            }
            1 -> {
                val owner = this.owner as ResumePauseEffectScope
                val holder = this.holder as Ref.ObjectRef<Any?>
                val key = this.callback as Function1<Any?, Any?>
                when (ev) {
                    Lifecycle.Event.ON_RESUME -> {
                        // As in kind 0, but the function returned on ON_RESUME runs on ON_PAUSE.
                        holder.element = key.invoke(owner)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        val listener = holder.element as Function0<*>?
                        listener?.invoke()
                        holder.element = null
                    }
                    else -> Unit
                }
            }
            else -> {
                val owner = this.owner as MutableState<Boolean>
                val holder = this.holder as Context
                val key = this.callback as MutableState<*>
                when (ev) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Every ON_RESUME sets the state to true and starts a new load with the
                        // context. The load also receives an object built by m0_2 from the third
                        // field and one built by q_2.
                        owner.value = true
                        AdManager.loadRewardedInterstitial(
                            holder,
                            "ca-app-pub-0000000000000000/0000000000",
                            m0_2(key, 10),
                            q_2(12),
                        )
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // ON_PAUSE only sets the state back to false.
                        owner.value = false
                    }
                    else -> Unit
                }
            }
        }
    }
}
