/*
 * Packs four unrelated callbacks into one Function1 that picks its branch from a and reads b, c
 * and d as that branch's inputs. Branch 0 sums an item's placeable sizes along the main axis and
 * gives a0_2(b, size) to an optional callback. Branch 1 walks the control bytes of an instance map
 * and removes entries whose recorded value differs from b, unlinking them from composition.A and,
 * for k0_2 keys, composition.D. Branch 2 writes text into a buffer and moves the cursor relative
 * to b, and every other a places a placeable shifted back by up to b.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.s1_2
import androidx.compose.runtime.f2_2
import androidx.compose.ui.layout.l1_2
import androidx.compose.ui.layout.m1_2
import p.i2_2
import app.lambdas.k2_2

class i0_2(
    @JvmField val b: Int,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Function1<Any?, Unit> {

    /**
     * Fixes a to 2, so instances built this way always take the text branch.
     */
    constructor(b: Int, c: String, d: ArrayList<*>) : this(b, 2, c, d)

    override fun invoke(value: Any?) {
        when (a) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = c as ((Any?) -> Any?)?
                val layoutInfo = d as y_2
                val info = value as s1_2
                if (cb != null) {
                    // A null e gives count 0, so the callback receives size 0.
                    val count = info.e?.b() ?: 0
                    // Sums the main-axis sizes of all placeables of the item
                    var mainAxisSize = 0
                    for (i in 0 until count) {
                        val size = info.e?.c(i) ?: 0L
                        // Each size packs two 32-bit halves: the low half is added for Vertical
                        // and the high half otherwise, e.g. 0x0000006400000032 adds 50 when
                        // vertical and 100 otherwise.
                        mainAxisSize += if (layoutInfo.p == k2_2.Vertical) {
                            (size and 0xffffffffL).toInt()
                        } else {
                            (size shr 32).toInt()
                        }
                    }
                    cb.invoke(a0_2(b, mainAxisSize))
                }
            }
            1 -> {
                val scope = c as f2_2
                val instances = d as l.i0_2
                val composition = value as androidx.compose.runtime.x_2
                // Pruning runs only while the scope still holds token b and this same instance
                // map, and the composition is a b0_2.
                if (scope.e == b && instances == scope.f && composition is androidx.compose.runtime.b0_2) {
                    // Walks the hash map's control bytes and removes every entry whose token differs from b
                    val metadata = instances.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                // Gives 8 for each group before the last and 7 for the last, since
                                // at group == lastIndex, (0).inv() ushr 31 is 1.
                                val slotsInGroup = 8 - ((group - lastIndex).inv() ushr 31)
                                for (j in 0 until slotsInGroup) {
                                    // Only slots whose low byte is below 128 are handled as
                                    // entries, and the byte moves on by 8 bits after each slot.
                                    if ((slot and 0xffL) < 128L) {
                                        val index = (group shl 3) + j
                                        val key = instances.b[index]
                                        // Entries recorded with b are kept. Others are removed
                                        // from composition.A through y, and a k0_2 key is also
                                        // removed from composition.D through z when observations
                                        // no longer contain it, and passed to k on scope.g.
                                        if (instances.c[index] != b) {
                                            val observations = composition.A
                                            y7.b_2.y(observations, key, scope)
                                            if (key is androidx.compose.runtime.k0_2) {
                                                if (!observations.c(key)) {
                                                    y7.b_2.z(composition.D, key)
                                                }
                                                scope.g?.k(key)
                                            }
                                            // The key was read before this removal, so it stays
                                            // usable for the unlinking above.
                                            instances.g(index)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // Finishing the shorter last group ends the walk.
                                if (slotsInGroup != 8) {
                                    return
                                }
                            }
                            if (group == lastIndex) {
                                return
                            }
                            group++
                        }
                    }
                }
            }
            2 -> {
                val composingText = c as String
                val annotations = d as List<*>
                val buffer = value as j0.e_2
                val start: Int
                val end: Int
                val compositionRange = buffer.y
                // An existing composition range is replaced. Without one, the current selection is
                // replaced. Both hold start in the high 32 bits and end in the low 32 bits.
                if (compositionRange != null) {
                    start = (compositionRange.a shr 32).toInt()
                    end = (compositionRange.a and 0xFFFFFFFFL).toInt()
                    k0.d0_2.v(buffer, start, end, composingText)
                    val newCompositionEnd = start + composingText.length
                    // Empty text makes no buffer.d call with the annotations.
                    if (composingText.isNotEmpty()) {
                        buffer.d(start, newCompositionEnd, annotations)
                    }
                } else {
                    val selection = buffer.d
                    start = (selection shr 32).toInt()
                    end = (selection and 0xFFFFFFFFL).toInt()
                    k0.d0_2.v(buffer, start, end, composingText)
                    val newCompositionEnd = start + composingText.length
                    if (composingText.isNotEmpty()) {
                        buffer.d(start, newCompositionEnd, annotations)
                    }
                }
                val selection = buffer.d
                val selectionStart = (selection shr 32).toInt()
                // Example: selection start 10 after writing "abc"; b = 1 gives 10, and b = -2
                // gives 10 - 2 - 3 = 5.
                val newCursor = if (b > 0) {
                    selectionStart + b - 1
                } else {
                    selectionStart + b - composingText.length
                }
                // Keeps the collapsed cursor within 0 to the buffer text length.
                val clampedCursor = newCursor.coerceIn(0, buffer.b.length)
                buffer.f(l2.e0_2.b(clampedCursor, clampedCursor))
            }
            else -> {
                val state = c as i2_2
                val span = d as m1_2
                val placeable = value as l1_2
                val maxConstraints = state.I.a
                val size = maxConstraints.g()
                // A negative size counts as 0 and the shift never exceeds b, e.g. size 300 and b
                // 500 give offset -300.
                val maxSizeValue = if (size < 0) 0 else size
                val scrollAmount = minOf(maxSizeValue, b)
                val offset = -scrollAmount
                val xOffset: Int
                val yOffset: Int
                // When J is set the shift goes on y, otherwise on x.
                if (state.J) {
                    xOffset = 0
                    yOffset = offset
                } else {
                    xOffset = offset
                    yOffset = 0
                }
                // a is true only around the n call and is reset right after.
                placeable.a = true
                placeable.n(span, xOffset, yOffset)
                placeable.a = false
            }
        }
    }
}
