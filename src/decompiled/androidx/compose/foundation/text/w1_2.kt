/*
 * Bundles three coroutine bodies behind one two-argument lambda type, with the body chosen by a_3.
 * The first constructor always gives mode 0; the second takes four values and an explicit mode.
 * invoke builds a fresh instance via create, runs invokeSuspend once and returns unit. Mode 0
 * hands two bodies to l9.w_2.s. Mode 1 may rewrite two holders from a tk. Any other mode may set a
 * holder and hand g0_2 to l9.w_2.s.
 */
package androidx.compose.foundation.text

import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.tk
import androidx.compose.ui.input.pointer.z_2
import app.ui.callbacks.g0_2
import com.alnora.verdadoreto.ui.screens.wheelColors
import com.google.android.gms.internal.measurement.k5_2
import kotlinx.coroutines.CoroutineScope
import o0.l1_2

class w1_2 : s8.i_2, z8.e_2 {

    @JvmField
    val a_3: Int

    /**
     * c, d and y hold the mode's inputs and are cast to their types only where used, so an
     * instance built with the wrong types fails at run time.
     */
    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    val y: Any?

    @JvmField
    var b: Any? = null

    /**
     * This constructor leaves b null; create later stores the scope it receives there.
     */
    constructor(pointerInput: z_2, observer: y2_2, state: l1_2, completion: q8.c_2?) : super(2, completion) {
        a_3 = 0
        c = pointerInput
        d = observer
        y = state
    }

    constructor(
        receiver: Any?,
        target: Any?,
        holder: androidx.compose.runtime.h1_2,
        extra: Any?,
        completion: q8.c_2?,
        mode: Int
    ) : super(2, completion) {
        a_3 = mode
        b = receiver
        c = target
        d = holder
        y = extra
    }

    /**
     * Only mode 0 keeps o, storing it in b as the scope for invokeSuspend. Modes 1 and 2 ignore o
     * and carry their own b forward.
     */
    override fun create(o: Any?, completion: q8.c_2): q8.c_2 {
        when (a_3) {
            0 -> {
                val lambda = w1_2(c as z_2, d as y2_2, y as l1_2, completion)
                lambda.b = o
                return lambda
            }
            1 -> return w1_2(
                b as b2.t1_2,
                c as tk,
                d as androidx.compose.runtime.h1_2,
                y as androidx.compose.runtime.h1_2,
                completion,
                1
            )
            else -> return w1_2(
                b as CoroutineScope,
                c as androidx.compose.runtime.q3_2,
                d as androidx.compose.runtime.h1_2,
                y as z5.k_2,
                completion,
                2
            )
        }
    }

    /**
     * The result of invokeSuspend is discarded and unit is returned in every mode.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val completion = o1 as q8.c_2
        when (a_3) {
            0 -> {
                val lambda = create(scope, completion) as w1_2
                val unit = m8.w_2.a
                lambda.invokeSuspend(unit)
                return unit
            }
            1 -> {
                val lambda = create(scope, completion) as w1_2
                val unit = m8.w_2.a
                lambda.invokeSuspend(unit)
                return unit
            }
            else -> {
                val lambda = create(scope, completion) as w1_2
                val unit = m8.w_2.a
                lambda.invokeSuspend(unit)
                return unit
            }
        }
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val unit = m8.w_2.a
        when (a_3) {
            0 -> {
                a.a_2.r(o)
                val scope = this.b as CoroutineScope
                val start = l9.v_2.DEFAULT
                val pointerInput = c as z_2
                // Both bodies are passed to l9.w_2.s with the same scope and pointerInput: a v1_2
                // in mode 0 using the y2_2, and an a3.w_2 using the l1_2. This body then returns
                // unit without checking for suspension.
                l9.w_2.s(scope, null, v1_2(pointerInput, d as y2_2, null, 0), 1)
                l9.w_2.s(scope, null, a3.w_2(pointerInput, y as l1_2, null, 1), 1)
                return unit
            }
            1 -> {
                val pickerState = c as tk
                a.a_2.r(o)
                val flag = this.b as b2.t1_2
                // Only rewrites the text fields once the flag has been set by an earlier run.
                if (flag.a == true) {
                    (d as androidx.compose.runtime.h1_2).setValue(
                        q2.v_2(6, 0L, androidx.compose.material3.q1_2.a(TimePickerKt.u(pickerState), null, 14))
                    )
                    (y as androidx.compose.runtime.h1_2).setValue(
                        q2.v_2(6, 0L, androidx.compose.material3.q1_2.a(pickerState.c(), null, 14))
                    )
                }
                // Because the flag is set only after the check, the first run only arms it; e.g.
                // the first run skips both writes and the second run performs them.
                flag.a = true
                return unit
            }
            else -> {
                a.a_2.r(o)
                // The holder d is set to true only when visibleState holds false and the static
                // flag in k5_2 is still unset.
                val visibleState = c as androidx.compose.runtime.q3_2
                val colorsList = wheelColors
                // Runs at most once per process, guarded by the shared static flag.
                if (!(visibleState.value as Boolean) && !k5_2.a_3) {
                    (d as androidx.compose.runtime.h1_2).setValue(true)
                    // The static flag is set before the launch, so later runs skip this block even
                    // while the launched body is still running.
                    k5_2.a_3 = true
                    // g0_2 is built from y cast to z5.k_2 and passed to l9.w_2.s with the scope
                    // held in b and a final argument of 3.
                    l9.w_2.s(this.b as CoroutineScope, null, g0_2(y as z5.k_2, null, 0), 3)
                }
                return unit
            }
        }
    }
}
