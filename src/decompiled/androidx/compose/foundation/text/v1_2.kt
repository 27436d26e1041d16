/*
 * Wraps one of three suspend routines over a z_2 and a y2_2 as a two-argument coroutine lambda,
 * with the routine chosen by a_3. invoke builds a fresh instance through create for every call and
 * starts it with invokeSuspend. Mode 0 passes both values to h2_2.c. Mode 1 wraps the y2_2 in s2_2
 * and passes it to t.j_2.n. Any other mode builds four objects around the same y2_2 and passes
 * them to t.d1_2.e.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.input.pointer.z_2
import kotlinx.coroutines.CoroutineScope

class v1_2(
    @JvmField val c: z_2,
    @JvmField val d: y2_2,
    completion: q8.c_2?,
    @JvmField val a_3: Int
) : s8.i_2(2, completion), z8.e_2 {

    /**
     * Resumption label: 0 before the first step and 1 once the single suspending call has been
     * issued; any other value makes invokeSuspend throw.
     */
    @JvmField
    var b: Int = 0

    /**
     * o is ignored. Only c, d and a_3 are copied into a new instance with the new completion, so
     * each run starts with the label at 0.
     */
    override fun create(o: Any?, completion: q8.c_2): q8.c_2 {
        when (a_3) {
            0 -> {
                val observer = this.d
                return v1_2(c, observer, completion, 0)
            }
            1 -> {
                val observer = this.d
                return v1_2(c, observer, completion, 1)
            }
            else -> {
                val observer = this.d
                return v1_2(c, observer, completion, 2)
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val completion = o1 as q8.c_2
        return when (a_3) {
            0 -> (create(scope, completion) as v1_2).invokeSuspend(m8.w_2.a)
            1 -> (create(scope, completion) as v1_2).invokeSuspend(m8.w_2.a)
            else -> (create(scope, completion) as v1_2).invokeSuspend(m8.w_2.a)
        }
    }

    public override fun invokeSuspend(o: Any?): Any? {
        when (a_3) {
            0 -> {
                val suspended = r8.a_2.COROUTINE_SUSPENDED
                val label = this.b
                // A non-zero label means this is a resumption. Only label 1 is valid, and it just
                // passes the incoming result to a.a_2.r before finishing.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.r(o)
                } else {
                    a.a_2.r(o)
                    // The label is set before the call, so that if the call suspends, the later
                    // resumption takes the branch above instead of calling again.
                    this.b = 1
                    // Returning COROUTINE_SUSPENDED tells the caller that this routine will finish
                    // later through this continuation.
                    if (h2_2.c(c, this.d, this) === suspended) {
                        return suspended
                    }
                }
                return m8.w_2.a
            }
            1 -> {
                val suspended = r8.a_2.COROUTINE_SUSPENDED
                val label = this.b
                val unit = m8.w_2.a
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.r(o)
                } else {
                    a.a_2.r(o)
                    this.b = 1
                    val gesture = s2_2(this.d, null, 0)
                    val result = t.j_2.n(c, gesture, this)
                    // Any result other than COROUTINE_SUSPENDED is replaced by unit, so the value
                    // returned by t.j_2.n is discarded.
                    if ((if (result !== suspended) unit else result) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val suspended = r8.a_2.COROUTINE_SUSPENDED
                val label = this.b
                val unit = m8.w_2.a
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.r(o)
                } else {
                    a.a_2.r(o)
                    this.b = 1
                    val observer = this.d
                    // p2_2, both q2_2 instances (variants 0 and 1) and t0_2 all capture the same
                    // observer, so all four act on one y2_2.
                    val p2 = p2_2(observer, 0)
                    val key = q2_2(observer, 0)
                    val key2 = q2_2(observer, 1)
                    val t0 = t0_2(1, observer)
                    val result = t.d1_2.e(c, p2, key, key2, t0, this)
                    if ((if (result !== suspended) unit else result) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
