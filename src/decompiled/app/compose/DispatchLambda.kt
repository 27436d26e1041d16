/*
 * Wraps three captured values and an integer kind in one no-argument function object whose invoke
 * casts the captures and runs the body that kind selects. Each body is independent and reads only
 * its own three captures. Several bodies work with shared mutable holders: they advance an index,
 * clear a flag, drain a request vector or update an atomic counter. Others build and return a new
 * value from the captures.
 */
package app.compose

import a3.b0_2
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.ef
import androidx.compose.material3.ff
import androidx.compose.material3.i1_2
import androidx.compose.material3.xf
import androidx.compose.material3.yf
import androidx.compose.runtime.g3
import androidx.compose.runtime.h1_2
import androidx.compose.runtime.q3_2
import androidx.lifecycle.p_2
import androidx.lifecycle.x_2
import b2.e1_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lambdas.e4_2

/**
 * A single captured-state lambda; [kind] selects which body runs.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Stores index as second and onEnd as third, which is the order kind4's casts expect.
     */
    constructor(items: List<*>, onEnd: () -> Any?, index: h1_2<Int>) : this(items, index, onEnd, 4)

    /**
     * Any kind outside 0..9, including negative values, falls through to kindX rather than failing
     * here.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> kind0()
        1 -> kind1()
        2 -> kind2()
        3 -> kind3()
        4 -> kind4()
        5 -> kind5()
        6 -> kind6()
        7 -> kind7()
        8 -> kind8()
        9 -> kind9()
        else -> kindX()
    }

    private fun kind0(): Any {
        first as androidx.lifecycle.v_2
        second as p_2
        third as () -> Any?
        val lifecycle = first.g() as x_2
        val currentState = lifecycle.c
        val newState = second
        // third runs only when a(...) accepts second for the current state, and Unit is returned
        // either way.
        if (currentState.a(newState)) {
            third()
        }
        return Unit
    }

    private fun kind1(): Any {
        first as xf
        second as CoroutineScope
        third as xf

        // A coroutine is launched only when the predicate accepts Expanded, yet true is returned
        // in both cases.
        if (first.e.d.invoke(yf.Expanded) as Boolean) {
            second.launch(block = i1_2(third, null, 12) as suspend CoroutineScope.() -> Unit)
        }
        return true
    }

    private fun kind2(): Any {
        first as ff
        second as n.i_2
        third as n.i_2

        // The first argument is 1f only when first equals Expanded, and 0f for every other value.
        return ef(
            n.d_2.a(if (first == ff.Expanded) 1f else 0f),
            second,
            third,
        )
    }

    private fun kind3(): Any? {
        first as androidx.compose.material3.i_2
        second as x2.c_2
        third as h1_2<*>
        val packed = TimePickerKt.v(first)
        // The high 32 bits hold x and the low 32 bits hold y; for example, 0x3F800000_40000000
        // splits into 1.0f and 2.0f before each goes through g0.
        val x = second.g0(Float.fromBits((packed shr 32).toInt()))
        val y = second.g0(Float.fromBits((packed and 0xffffffffL).toInt()))
        // Packs both floats back into one long, x in the high bits.
        val converted = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return (third.value as k1.c_2).a(converted)
    }

    private fun kind4(): Any {
        first as List<*>
        third as () -> Any?
        second as h1_2<Int>
        // With a 3-item list the index steps 0 to 1 to 2; at 2, which is size - 1, onEnd runs and
        // the index stays. For an empty list the bound is -1, so onEnd runs at once.
        if (second.value.toInt() < first.size - 1) {
            second.value = second.value.toInt() + 1
        } else {
            third()
        }
        return Unit
    }

    private fun kind5(): Any {
        first as CoroutineScope
        second as h1_2<Boolean>
        third as UserRepository
        // The flag is cleared synchronously, so it already reads false before the launched
        // coroutine starts.
        second.value = false
        first.launch(block = DelayedToggle(third, null, 1) as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    private fun kind6(): Any? {
        first as androidx.compose.runtime.b_2?
        second as g3
        third as r0.l0_2

        // A null first skips the adjustment, and the segment is then read from the unchanged
        // second.
        if (first != null) {
            second.a(second.c(first) - second.t)
        }

        val initialSeg: List<Any?> = b9.a_2.i(second, null, second.t, null)

        val trueStartId = (initialSeg.lastOrNull() as d1.b_2?)?.c
        var tailSeg: List<Any?> = third.a(trueStartId)
        // The tail is concatenated unchanged unless the initial segment ended with an entry
        // carrying an id and the tail has entries.
        if (trueStartId != null && tailSeg.isNotEmpty()) {
            // The first following entry is re-tagged with the id of the last current entry.
            val tailAnchor = tailSeg.first() as d1.b_2
            tailSeg =
                listOf(
                        d1.b_2(
                            tailAnchor.a,
                            tailAnchor.b,
                            trueStartId,
                        )
                    )
                    .plus(tailSeg.drop(1))
        }
        return d1.a_2(initialSeg.plus(tailSeg))
    }

    private fun kind7(): Any {
        first as t.z_2
        second as e4_2
        third as t.v_2
        val bb = first.N
        // Each pass inspects the last request; it stops when the vector is empty or c1 rejects its
        // bounds, and otherwise removes that request and resumes it. Null bounds count as
        // accepted.
        while (true) {
            val requests = bb.b as s0.b_2
            var count = requests.c
            if (count == 0) break
            if (count == 0) throw NoSuchElementException("MutableVector is empty.")
            count--
            val bounds = (requests.a[count] as t.y_2).a.invoke() as k1.c_2?
            val desired = if (bounds == null) true else t.z_2.c1(first, bounds, 0L, 0L, 3)
            if (!desired) break
            val current = bb.b as s0.b_2
            (current.l(current.c - 1) as t.y_2).b.resume(Unit)
        }
        // O is cleared only when M yields non-null bounds that c1 accepts.
        if (first.O) {
            val bounds = first.M.invoke() as k1.c_2?
            if (bounds != null && t.z_2.c1(first, bounds, 0L, 0L, 3)) {
                first.O = false
            }
        }
        // Assigned only after the request vector has been drained as far as it will go.
        second.e = t.z_2.b1(first, third, 0L)
        return Unit
    }

    private fun kind8(): Any {
        first as q3_2<*>
        second as q3_2<*>
        third as () -> Any?
        return y.r_2(
            first.value as z8.g_2,
            second.value as z8.c_2,
            (third() as Number).toInt(),
        )
    }

    private fun kind9(): Any {
        first as y0.b_2
        second as b4.a_2
        third as kotlin.jvm.internal.y_2
        // a() runs before the counter is touched.
        first.a()
        val counter = second.c as y0.a_2
        val id = third.a
        // Decrements the counter only while the id held in bits 27..30 matches.
        var current: Int
        // If another thread changes the counter between get and compareAndSet, the value is reread
        // and the update retried. When the id does not match, the same value is written back, so
        // the counter stays unchanged.
        do {
            current = counter.get()
        } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == id) current - 1 else current))
        return Unit
    }

    private fun kindX(): Any? {
        first as z.h_2
        // Returns null early when b1 yields nothing, which also skips the placement check below.
        val offset = z.h_2.b1(first, second as e1_2, third as b0_2) ?: return null
        val node = first.I
        // The check triggers when P equals 0L.
        if (x2.l_2.b(node.P, 0L)) {
            w.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
        }
        // Flips the sign bit of both packed floats, negating the result.
        return offset.k(node.e1(offset, node.P, 0L) xor -0x7fffffff80000000L)
    }
}
