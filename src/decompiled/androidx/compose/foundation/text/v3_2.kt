/*
 * Implements a measure policy whose behaviour is chosen by a, while b and c hold inputs for that
 * mode that are cast at measure time. Mode 0 measures children that are not x3_2 into rectangles
 * returned by c. It collects the x3_2 children through BasicTextKt.b with b and gives both lists
 * to a u3_2 in mode 0. Mode 1 measures two children with the same constraints and takes the second
 * one's size. Mode 2 finds children by the ids "text" and "icon". Any other mode only forwards a
 * direction to a PopupLayout and reports zero size.
 */
package androidx.compose.foundation.text

import androidx.compose.material3.TabKt
import androidx.compose.material3.i6_2
import androidx.compose.material3.u4_2
import androidx.compose.ui.layout.c0_2
import androidx.compose.ui.layout.m1_2
import androidx.compose.ui.layout.w0_2
import androidx.compose.ui.layout.x0_2
import androidx.compose.ui.layout.y0_2
import androidx.compose.ui.layout.z0_2
import androidx.compose.ui.window.PopupLayout
import x2.m_2

class v3_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : x0_2 {

    override fun b(measureScope: z0_2, measurables: List<*>, l: Long): y0_2 {
        when (a) {
            0 -> {
                val size = measurables.size
                val textMeasurables = ArrayList<Any?>(size)
                val size2 = measurables.size
                for (i in 0 until size2) {
                    val obj = measurables[i]
                    if ((obj as w0_2).J() !is x3_2) {
                        textMeasurables.add(obj)
                    }
                }
                // Rectangles are matched to text measurables by index, so the i-th rectangle sizes
                // the i-th measurable that is not x3_2. More rectangles than such measurables
                // throws IndexOutOfBoundsException. A null result from c leaves list null.
                val rects = (this.c as z8.a_2).a() as List<*>?
                val list = if (rects != null) {
                    val size3 = rects.size
                    val placements = ArrayList<Any?>(size3)
                    val size4 = rects.size
                    for (i2 in 0 until size4) {
                        // A null rectangle is skipped but still uses up its index, so the matching
                        // measurable is not measured.
                        val rect = rects[i2] as k1.c_2?
                        val next = if (rect != null) {
                            val top = rect.b
                            val left = rect.a
                            // The constraints come from floored extents; e.g. a rect from (10.4,
                            // 5) to (60.9, 25.7) gives width 50 and height 20.
                            val placeable = (textMeasurables[i2] as w0_2).F(
                                x2.b_2.b(
                                    Math.floor((rect.c - left).toDouble()).toFloat().toInt(),
                                    0,
                                    Math.floor((rect.d - top).toDouble()).toFloat().toInt(),
                                    5
                                )
                            )
                            val roundLeft = Math.round(left)
                            // The rounded left goes in the high 32 bits and the rounded top in the
                            // low 32 bits; e.g. left 10.4 and top 5.6 pack as (10 shl 32) or 6.
                            // The mask keeps a negative top from spilling into the high half.
                            val packed = (Math.round(top).toLong() and 0xffffffffL) or (roundLeft.toLong() shl 32)
                            m8.g_2(placeable, x2.j_2(packed))
                        } else {
                            null
                        }
                        if (next != null) {
                            placements.add(next)
                        }
                    }
                    placements
                } else {
                    null
                }
                val size5 = measurables.size
                val placeholders = ArrayList<Any?>(size5)
                val size6 = measurables.size
                for (i3 in 0 until size6) {
                    val obj3 = measurables[i3]
                    if ((obj3 as w0_2).J() is x3_2) {
                        placeholders.add(obj3)
                    }
                }
                // The result becomes c of the u3_2 below, whose mode 0 casts each element to a
                // pair of m1_2 and an optional z8.a_2.
                val placeholderPlacements = BasicTextKt.b(placeholders, this.b as z8.a_2)
                val width = x2.a_2.i(l)
                val height = x2.a_2.h(l)
                val placementBlock = u3_2(0, list, placeholderPlacements)
                // The reported size comes only from the constraints, through x2.a_2.i and
                // x2.a_2.h, whatever size the children measured to.
                return measureScope.F0(width, height, n8.t_2.a, placementBlock)
            }
            1 -> {
                // At least two measurables are required. Only the second one's size is reported,
                // so the first may be larger than the layout.
                val placeable = (measurables[0] as w0_2).F(l)
                val placeable2 = (measurables[1] as w0_2).F(l)
                val widthP = placeable2.a
                val heightP = placeable2.b
                val state = this.b as i6_2
                val holder = this.c as androidx.compose.runtime.h1_2
                val placementBlock = androidx.compose.foundation.lazy.layout.m0_2(state, placeable, placeable2, holder, 2)
                return measureScope.F0(widthP, heightP, n8.t_2.a, placementBlock)
            }
            2 -> {
                // A non-null b requires a child with id "text", and a non-null c requires one with
                // id "icon"; a missing child throws. The matching child is measured only when its
                // value is non-null.
                val textContent = this.b as z8.e_2?
                var placeable: m1_2? = null
                if (textContent != null) {
                    val size = measurables.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            throw androidx.compose.animation.a_2.l("Collection contains no element matching the predicate.")
                        }
                        val measurable = measurables[i] as w0_2
                        if (c0_2.g(measurable) == "text") {
                            placeable = measurable.F(x2.a_2.b(l, 0, 0, 0, 0, 11))
                            break
                        }
                        i++
                    }
                }
                var placeable2: m1_2? = null
                if ((this.c as z8.e_2?) != null) {
                    val size = measurables.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            throw androidx.compose.animation.a_2.l("Collection contains no element matching the predicate.")
                        }
                        val measurable = measurables[i] as w0_2
                        if (c0_2.g(measurable) == "icon") {
                            placeable2 = measurable.F(l)
                            break
                        }
                        i++
                    }
                }
                // The width is that of the wider child; an absent child counts as 0.
                val width = Math.max(placeable?.a ?: 0, placeable2?.a ?: 0)
                val minHeight = measureScope.s0(if (placeable != null && placeable2 != null) TabKt.b else TabKt.a)
                val h2 = (placeable2?.b ?: 0) + (placeable?.b ?: 0)
                // The height is at least the minimum chosen by whether both children exist; e.g.
                // an icon of 24, text of 20 and TabKt.f as 16 give 60, which is raised to 72 if
                // the minimum is 72.
                val height = Math.max(minHeight, measureScope.m0(TabKt.f) + h2)
                // Baselines are read only from the text child, so both are null when there is
                // none.
                val firstBaseline: Int? = placeable?.W(androidx.compose.ui.layout.d_2.a)
                val lastBaseline: Int? = placeable?.W(androidx.compose.ui.layout.d_2.b)
                return measureScope.F0(
                    width,
                    height,
                    n8.t_2.a,
                    u4_2(placeable, placeable2, measureScope, width, height, firstBaseline, lastBaseline)
                )
            }
            else -> {
                // Measuring here sets the popup's parent layout direction as a side effect and
                // measures no children.
                val popupLayout = this.b as PopupLayout
                val layoutDirection = this.c as m_2
                popupLayout.setParentLayoutDirection(layoutDirection)
                return measureScope.F0(0, 0, n8.t_2.a, androidx.compose.ui.window.e_2.y)
            }
        }
    }
}
