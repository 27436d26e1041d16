/*
 * Bundles eleven two-argument suspend bodies in one class, with kind picking the body; none of the
 * bodies suspends. invoke asks create for a fresh instance and runs invokeSuspend on it once, so
 * the body's result is returned directly. For kinds 0 to 3, the new instance copies both stored
 * fields, and the first invoke argument is only type-checked. For kinds 4 to 10, it keeps the
 * stored argument and takes subject from that first argument.
 */
package app.compose

import androidx.compose.foundation.text.f1_2
import androidx.compose.material3.ci
import androidx.compose.material3.di
import androidx.compose.material3.e6_2
import androidx.compose.material3.i6_2
import androidx.compose.material3.j6_2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.i0_2
import androidx.lifecycle.p_2
import com.google.android.gms.internal.ads.rw0
import com.google.android.gms.internal.ads.sw0
import com.google.android.gms.internal.ads.uw0
import data.AnchorHolder
import data.SheetValueHolder2
import jobs.AdHolder
import keys.AnchorsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import markers.EmptySetHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class MultiCaseCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    val kind: Int
    @JvmField
    var subject: Any?
    @JvmField
    val argument: Any?

    @Suppress("UNCHECKED_CAST")
    constructor(subject: Any?, argument: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.subject = subject
        this.argument = argument
    }

    /**
     * Leaves subject null; create fills it in afterwards for kinds 4 to 10.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(argument: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.argument = argument
        subject = null
    }

    override fun invoke(input: Any?, continuation: Any?): Any? {
        return when (kind) {
            0, 1, 2, 3 -> {
                // The cast checks the input's type before create; a wrong type throws
                // ClassCastException.
                val coroutine = create(input as CoroutineScope, continuation as Continuation<*>) as MultiCaseCoroutine
                coroutine.invokeSuspend(Unit)
            }
            4, 5 -> {
                val coroutine = create(input as uw0, continuation as Continuation<*>) as MultiCaseCoroutine
                coroutine.invokeSuspend(Unit)
            }
            6, 7, 8 -> {
                val coroutine = create(input as CoroutineScope, continuation as Continuation<*>) as MultiCaseCoroutine
                coroutine.invokeSuspend(Unit)
            }
            9 -> {
                val coroutine = create(input as SheetValueHolder2, continuation as Continuation<*>) as MultiCaseCoroutine
                coroutine.invokeSuspend(Unit)
            }
            else -> {
                val coroutine = create(input as AnchorsHolder, continuation as Continuation<*>) as MultiCaseCoroutine
                coroutine.invokeSuspend(Unit)
            }
        }
    }

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> {
                MultiCaseCoroutine(subject, argument, completion, 0)
            }
            1 -> {
                MultiCaseCoroutine(subject, argument, completion, 1)
            }
            2 -> {
                MultiCaseCoroutine(subject, argument, completion, 2)
            }
            3 -> {
                MultiCaseCoroutine(subject, argument, completion, 3)
            }
            4 -> {
                val c = MultiCaseCoroutine(argument, completion, 4)
                c.subject = obj
                c
            }
            5 -> {
                val c = MultiCaseCoroutine(argument, completion, 5)
                c.subject = obj
                c
            }
            6 -> {
                val c = MultiCaseCoroutine(argument, completion, 6)
                c.subject = obj
                c
            }
            7 -> {
                val c = MultiCaseCoroutine(argument, completion, 7)
                c.subject = obj
                c
            }
            8 -> {
                val c = MultiCaseCoroutine(argument, completion, 8)
                c.subject = obj
                c
            }
            9 -> {
                val c = MultiCaseCoroutine(argument, completion, 9)
                c.subject = obj
                c
            }
            else -> {
                // Any kind outside 0 to 9 becomes kind 10 in the new instance.
                val c = MultiCaseCoroutine(argument, completion, 10)
                c.subject = obj
                c
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = subject as LifecycleOwnerState
                val lifecycleState = argument as p_2
                owner.currentState = lifecycleState
                owner.syncState()
                return Unit
            }
            1 -> {
                val drawer = subject as i6_2
                // Acts only while the value read from drawer.b.h is Closed; otherwise it returns
                // without changing anything.
                if ((drawer.b.h.value as j6_2) == j6_2.Closed) {
                    val owner = argument as e6_2
                    owner.a.value = true
                    owner.b.h(0f)
                    owner.c.h(0f)
                }
                return Unit
            }
            2 -> {
                val owner = subject as ci
                val state = owner.a
                val value = state.h.value as di
                var target = di.Settled
                // Does nothing once the state is already Settled. Otherwise the target follows the
                // sign of offset.g(): 12.5 gives StartToEnd, -3 gives EndToStart, and 0 or NaN
                // stays Settled. The callback receives that value.
                if (value != target) {
                    val ref = argument as Function1<Any?, Any?>
                    val offset = state.j
                    if (offset.g() != 0f && !java.lang.Float.isNaN(offset.g())) {
                        target = if (offset.g() > 0f) {
                            di.StartToEnd
                        } else {
                            di.EndToStart
                        }
                    }
                    ref.invoke(target)
                }
                return Unit
            }
            3 -> {
                val recomposer = subject as Recomposer
                val composition = argument as i0_2
                // The recompose runs outside stateLock; only the bookkeeping below is locked.
                val resume = recomposer.performRecompose(composition, null)
                val lock = recomposer.stateLock
                val completion = synchronized(lock) {
                    if (resume != null) {
                        recomposer.compositionsAwaitingApply.add(resume)
                    }
                    recomposer.concurrentCompositionsOutstanding--
                    recomposer.deriveStateLocked()
                }
                // deriveStateLocked may return a waiting continuation. It is resumed after the
                // lock is released, so the waiter's code does not run while stateLock is held.
                completion?.resumeWith(Result.success(Unit))
                return Unit
            }
            4 -> {
                val current = subject as uw0
                val feature = current.s()
                val builder = feature as sw0
                val built = builder.b as uw0
                built.B()
                // Removes the entry under this String key from the E() map of the builder taken
                // from the subject, then returns the value of d().
                val key = argument as String
                builder.b()
                val message = builder.b as uw0
                message.E().remove(key)
                return builder.d() as uw0
            }
            5 -> {
                val current = subject as uw0
                val feature = current.s()
                val builder = feature as sw0
                val built = builder.b as uw0
                built.B()
                val feature2 = argument as rw0
                // Same call sequence as kind 4, but stores the argument in E() under the key from
                // its D().
                val key = feature2.D()
                builder.b()
                val message = builder.b as uw0
                message.E().put(key, feature2)
                return builder.d() as uw0
            }
            6 -> {
                val coroutineScope = subject as CoroutineScope
                val adHolder = argument as AdHolder
                val ref = adHolder.job
                // Takes any previous job out of the slot and passes it to the new coroutine's run
                // call.
                val job = ref.getAndSet(null) as Job?
                val launched = coroutineScope.launch { adHolder.run(job) }
                // Installs the new job only while the slot is empty. If another job has filled it
                // meanwhile, this returns false and leaves that job in the slot; true means the
                // new job now occupies it.
                while (!ref.compareAndSet(null, launched)) {
                    if (ref.get() != null) {
                        return false
                    }
                }
                return true
            }
            7 -> {
                val coroutineScope = subject as CoroutineScope
                val holder = argument
                // Launches two coroutines from the same holder, built by f1_2 with 2 and with 3,
                // and returns only the second Job.
                coroutineScope.launch(block = f1_2(holder, null, 2) as suspend CoroutineScope.() -> Unit)
                return coroutineScope.launch(block = f1_2(holder, null, 3) as suspend CoroutineScope.() -> Unit)
            }
            8 -> {
                val coroutineScope = subject as CoroutineScope
                throw NullPointerException()
            }
            9 -> {
                val holder = subject as SheetValueHolder2
                // Short-circuit: the argument is cast only when the subject is an AnchorHolder.
                // Versions 3 against 5 give true, 6 against 5 give false, and any other holder
                // type gives false.
                return holder is AnchorHolder && holder.version <= (argument as AnchorHolder).version
            }
            else -> {
                val owner = subject as AnchorsHolder
                // Collects the names of the anchor keys, so the requested set can be checked
                // against them.
                val keys = owner.asMap().keys
                val anchorsList = ArrayList<String>(
                    keys.size,
                )
                for (anchor in keys) {
                    anchorsList.add(anchor.name)
                }
                val set = argument as Set<String>
                // The marker is matched by identity, so only that exact instance returns true
                // here. An equal but distinct set goes through the check below.
                if (set === EmptySetHolder.MARKER) {
                    return true
                }
                // True when some requested name is missing. With anchors A and B, the set {A, C}
                // gives true, {A} gives false, and an empty set gives false.
                return set.any { !anchorsList.contains(it) }
            }
        }
    }
}
