/*
 * Chooses between two behaviours by the value of a and returns m8.w_2.a in both. In mode 0, b and
 * c hold pairs whose first element is cast to m1_2 and handed to l1_2.k with a packed offset. In b
 * the offset is an x2.j_2 value stored in the pair; in c it is computed on demand by an optional
 * z8.a_2. In any other mode, b holds label strings and c holds one colour per label at the same
 * index, and the code draws a ring, one slice per label and a rotated, boxed label for each slice.
 */
package androidx.compose.foundation.text

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.layout.l1_2
import androidx.compose.ui.layout.m1_2
import com.alnora.verdadoreto.ui.screens.wheelColors
import com.google.android.gms.internal.measurement.k5_2

class u3_2(
    @JvmField val a: Int,
    @JvmField val b: List<*>?,
    @JvmField val c: List<*>?
) : z8.c_2 {

    /**
     * Mode 0 casts obj to l1_2 and every other mode casts it to n1.d_2, so an argument of the
     * other kind throws ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        val unit = m8.w_2.a
        when (a) {
            0 -> {
                // Places the measured children first, then the inline content placeholders.
                val layoutScope = obj as l1_2
                // A null list skips its loop, so either group may be absent without error.
                if (b != null) {
                    val size = b.size
                    for (i1 in 0 until size) {
                        val pair = b[i1] as m8.g_2
                        l1_2.k(layoutScope, pair.a as m1_2, (pair.b as x2.j_2).a)
                    }
                }
                if (c != null) {
                    val size = c.size
                    for (i in 0 until size) {
                        val pair = c[i] as m8.g_2
                        val placeable = pair.a as m1_2
                        val offsetProvider = pair.b as z8.a_2?
                        val packed = if (offsetProvider != null) (offsetProvider.a() as x2.j_2).a else 0L
                        l1_2.k(layoutScope, placeable, packed)
                    }
                }
                return unit
            }
            else -> {
                // Draws the wheel: one slice per label, each label in a rounded box along its slice.
                val drawScope = obj as n1.d_2
                val colorsList = wheelColors
                // Each label gets an equal sweep; with 4 labels the step is 90 degrees. The !!
                // means b must be non-null in this mode.
                val step = 360f / b!!.size
                val diameter = k1.e_2.c(drawScope.d())
                val halfDiameter = diameter / 2f
                // The value from d() is read as two floats, the high 32 bits for x and the low 32
                // bits for y, and each is halved; e.g. a 600 by 400 size gives the centre (300,
                // 200).
                val centerX = Float.fromBits((drawScope.d() shr 32).toInt()) / 2f
                val centerY = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) / 2f
                val stops = arrayOf(l1.r_2(l1.z_2.d(4278249078L)), l1.r_2(l1.r_2.g))
                val brush = l1.m0_2(n8.k_2.d0(stops))
                val ringStroke = n1.h_2(6f, 0f, 0, 0, 30)
                // The ring is drawn once, before any slice, at 1.05 times halfDiameter; e.g.
                // halfDiameter 200 gives radius 210.
                drawScope.R(brush, 1.05f * halfDiameter, drawScope.y0(), ringStroke)
                var i = 0
                for (o1 in b) {
                    val i1 = i + 1
                    if (i < 0) {
                        k5_2.T()
                        throw NullPointerException()
                    }
                    val str = o1 as String
                    // c is read at the same index as b, so a colour list shorter than the label
                    // list throws IndexOutOfBoundsException.
                    val colorVal = (c!![i] as l1.r_2).a
                    val startAngle = i * step
                    // The slice starts at i * step; e.g. the third label with step 90 starts at
                    // 180 degrees.
                    n1.d_2.x(drawScope, colorVal, startAngle, step, true, 0L, 0L, 0.0f, null, 1008)
                    // The same sweep is drawn a second time with the fifth argument false and an
                    // n1.h_2 value, on top of the fill just drawn.
                    n1.d_2.x(
                        drawScope,
                        l1.r_2.b(0.55f, l1.r_2.b),
                        startAngle,
                        step,
                        false,
                        0L,
                        0L,
                        0.0f,
                        n1.h_2(6f, 0f, 0, 0, 30),
                        880
                    )
                    val middleAngle = step / 2f + startAngle
                    val radians = Math.toRadians(middleAngle.toDouble())
                    // The label anchor sits at the middle of its slice, at 0.8 of halfDiameter;
                    // e.g. start 90 and step 90 give 135 degrees, and with radius 160 the anchor
                    // is about (-113.1, 113.1) from the centre.
                    val radius = (0.8f * halfDiameter).toDouble()
                    val x = Math.cos(radians) * radius + centerX
                    val y = Math.sin(radians) * radius + centerY
                    val rotation = middleAngle + 180f
                    // The double modulo maps any rotation into 0 to 360, even a negative one. For
                    // example, a middle angle of 135 gives rotation 315, which is left as is,
                    // while 45 gives 225, which falls in 90 to 270 and becomes 405.
                    val normalized = ((rotation % 360f) + 360f) % 360f
                    // Keeps the label upright on the left half of the wheel.
                    val finalAngle = if (90f <= normalized && normalized <= 270f) rotation + 180f else rotation
                    val nativeCanvas: Canvas = l1.c_2.a(drawScope.j0().q())
                    val colorVal2 = (c[i] as l1.r_2).a
                    val bgColor = l1.z_2.C(colorVal2)
                    val bgPaint = Paint()
                    bgPaint.setColor(bgColor)
                    val r = l1.r_2.h(colorVal2) * 0.2126f
                    val g = l1.r_2.g(colorVal2) * 0.7152f + r
                    // The three components are weighted by 0.2126, 0.7152 and 0.0722; e.g.
                    // components all at 0.5 sum to 0.5, which is below 0.6.
                    val luminance = l1.r_2.e(colorVal2) * 0.0722f + g
                    // Light text on dark slices, dark text on light ones.
                    val textColor = if (luminance < 0.6f) -1 else -16777216
                    val textPaint = Paint()
                    textPaint.setColor(textColor)
                    textPaint.setTextSize(34f)
                    textPaint.setTextAlign(Paint.Align.CENTER)
                    textPaint.setFakeBoldText(true)
                    // The save count is taken before translating, so restoreToCount in finally
                    // undoes both the translate and the rotate, even if drawing throws. Without it
                    // the next label would be offset from this one.
                    val saveCount = nativeCanvas.save()
                    nativeCanvas.translate(x.toFloat(), y.toFloat())
                    try {
                        nativeCanvas.rotate(finalAngle)
                        // The box is 220 by 72 and centred on the anchor. The text is centred
                        // horizontally, with its baseline 10 units below the anchor.
                        nativeCanvas.drawRoundRect(-110f, -36f, 110f, 36f, 18f, 18f, bgPaint)
                        nativeCanvas.drawText(str, 0f, 10f, textPaint)
                    } finally {
                        nativeCanvas.restoreToCount(saveCount)
                    }
                    i = i1
                }
                return unit
            }
        }
    }
}
