/*
 * Undoes what a composable effect set up, with kind choosing the steps. Depending on kind, it
 * detaches lifecycle observers and runs any function they left pending, drives a lifecycle-state
 * holder to DESTROYED, drops an entry from an observed list, or releases media players. The
 * four-argument constructor stores its fields as given. The three-argument constructor always
 * builds kind 4, which lays out its fields differently. As a DisposableEffectResult, dispose is
 * called by Compose when the effect leaves composition.
 */
package app.compose

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import navigation.StackEntry
import state.ObservedList

class CleanupTask : DisposableEffectResult {

    @JvmField
    val kind: Int
    @JvmField
    val owner: Any?
    @JvmField
    val holder: Any?
    @JvmField
    val item: Any?

    constructor(owner: Any?, holder: Any?, item: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.holder = holder
        this.item = item
    }

    /**
     * Kind 4 layout: holder is the function to run, owner the lifecycle owner, item the observer
     * to remove.
     */
    constructor(dispose: Function0<*>, ref: LifecycleOwner, observer: OwnerLifecycleObserver) {
        kind = 4
        holder = dispose
        owner = ref
        item = observer
    }

    override fun dispose() {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 run identical steps. The observer is detached first so no later
                // event reaches it, then whatever function the ref still holds is invoked.
                val owner = owner as LifecycleOwner
                val lifecycleOwner = owner.lifecycle
                lifecycleOwner.removeObserver(holder as SwitchingLifecycleObserver)
                val listener = item as Ref.ObjectRef<*>
                // A pending pause function runs here because a disposal while resumed never
                // receives ON_PAUSE.
                val t = listener.element as Function0<*>?
                t?.invoke()
            }
            1 -> {
                val owner = owner as LifecycleOwner
                val lifecycleOwner = owner.lifecycle
                lifecycleOwner.removeObserver(holder as SwitchingLifecycleObserver)
                val listener = item as Ref.ObjectRef<*>
                val t = listener.element as Function0<*>?
                t?.invoke()
            }
            2 -> {
                // The owner may be null here. Then no observer is removed, but the state holder is
                // still driven to DESTROYED, the target state of ON_DESTROY.
                val owner = owner as LifecycleOwner?
                val lifecycleOwner = owner?.lifecycle
                lifecycleOwner?.removeObserver(holder as OwnerLifecycleObserver)
                val watchers = item as LifecycleOwnerState
                watchers.eventState = Lifecycle.Event.ON_DESTROY.targetState
                watchers.syncState()
            }
            3 -> {
                // The entry is removed from the list first, then the same entry is passed to
                // target.d.k.
                val subscribers = owner as ObservedList
                val entry = holder
                subscribers.remove(entry)
                val target = item as AnimatedContentTransitionScopeImpl<*>
                target.d.k(entry)
            }
            // Unlike kinds 0 and 1, the stored function runs before the observer is removed.
            4 -> {
                (holder as Function0<*>).invoke()
                val owner = owner as LifecycleOwner
                val lifecycleOwner = owner.lifecycle
                lifecycleOwner.removeObserver(item as OwnerLifecycleObserver)
            }
            5 -> {
                // The entry goes to response.b().c before it leaves the list, the reverse of kind
                // 3's order.
                val response = owner as androidx.navigation.compose.k_2
                val entry = holder as StackEntry
                response.b().c(entry)
                val subscribers2 = item as ObservedList
                subscribers2.remove(entry)
            }
            else -> {
                // Any kind other than 0 to 5 lands here and releases up to three players. A null
                // slot is skipped.
                val first = owner as MediaPlayer?
                first?.release()
                val second = holder as MediaPlayer?
                second?.release()
                val third = item as MediaPlayer?
                third?.release()
            }
        }
    }
}
