/*
 * Runs one of many one-argument behaviours, chosen by kind, on the stored captured value and the
 * call's argument. Each branch first casts both to the types it needs and then forwards, formats
 * or computes. Several branches only forward the argument to a function held by captured, or build
 * debug text for collections, maps, edit commands and descriptor elements. Branch 20 works out a
 * blur size from the draw size, then picks a drawing route by the type of outline it receives. It
 * may render that outline into a bitmap cached on captured.K and reused by later calls. Branch 21
 * keeps a fractional remainder in captured.f between calls.
 */
package androidx.compose.runtime

import android.content.ClipDescription

import androidx.compose.foundation.layout.v3_2
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.navigation.NavDestination

import com.google.android.gms.internal.ads.fs0
import com.google.android.gms.internal.measurement.q4_2

/**
 * A one-argument function whose behaviour is selected by [kind]; [captured] is the value it
 * works on besides its argument.
 */
class h2_2(@JvmField val kind: Int, @JvmField val captured: Any?) : z8.c_2 {
    /**
     * Every branch casts captured and p1 before using them, so pairing a kind with a captured
     * value of the wrong type fails with a ClassCastException at that cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return Recomposer.d(this.captured as i0_2, p1)
            1 -> return Recomposer.g(this.captured as Recomposer, p1 as Throwable?)
            2 -> {
                this.captured as l.s0_2
                // f(4) is called only when the argument is a c1.d0_2, but the argument is passed
                // to captured.d in every case.
                if (p1 is c1.d0_2) {
                    p1.f(4)
                }
                this.captured.d(p1)
                return Unit
            }
            3 -> {
                this.captured as c1.y_2
                // Holding captured.g keeps the lazy creation of result and the later call to b
                // together as one step for every caller that locks the same object.
                synchronized(this.captured.g) {
                    val lastLoadedGroup = this.captured.i
                    // The group and its key must both be present; the !! turns a missing one into
                    // a NullPointerException instead of a silent skip.
                    lastLoadedGroup!!
                    val lastLoadedKey = lastLoadedGroup.b
                    lastLoadedKey!!
                    val index = lastLoadedGroup.d
                    var result = lastLoadedGroup.c
                    // result is built only when the group has none yet, then stored both on the
                    // group and through f.m under the key, so later calls reuse the same object.
                    if (result == null) {
                        result = l.i0_2()
                        lastLoadedGroup.c = result
                        lastLoadedGroup.f.m(lastLoadedKey, result)
                    }
                    lastLoadedGroup.b(p1, index, lastLoadedKey, result)
                }
                return Unit
            }
            4 -> {
                this.captured as g0.c_2
                p1 as d0.a_2
                this.captured.K.invoke(p1, b2.l_2.h(this.captured, AndroidCompositionLocals_androidKt.b))
                return Unit
            }
            5 -> {
                this.captured as d0.a_2
                p1 as z8.c_2
                // Here the argument is the function and captured is the value it receives.
                p1.invoke(this.captured)
                return Unit
            }
            6 -> {
                this.captured as h2_2
                p1 as b2.b2_2
                if (p1 !is g0.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                this.captured.invoke(p1.I)
                return true
            }
            7 -> {
                this.captured as BasicTextContextMenuProvider
                p1 as n0_2
                // The argument is only cast, never read, so the result depends on captured alone,
                // with 7 as the selector; branches 14 and 19 follow the same pattern with 8 and
                // 10.
                return v3_2(7, this.captured)
            }
            8 -> {
                p1 as NavDestination
                val args = p1.arguments
                // The map is presized from the argument count through n8.x_2.Y, then filled with
                // each argument's a in iteration order, which LinkedHashMap keeps.
                val typeMap = LinkedHashMap<Any?, Any?>(n8.x_2.Y(args.size))
                for (it in args.entries) {
                    typeMap.put(it.key, (it.value as e4.k_2).a)
                }
                return i4.d_2.c(this.captured, typeMap)
            }
            9 -> {
                this.captured as i9.f
                p1 as Int
                return this.captured.c(p1)
            }
            10 -> {
                this.captured as k0.j0_2
                p1 as q2.g_2
                this.captured.a(p1)
                return Unit
            }
            11 -> {
                this.captured as k0.t0_2
                p1 as androidx.compose.ui.layout.z_2
                // A null value from z falls back to k1.c_2.e.
                val zipContent = this.captured.O.z.getValue() as k1.c_2? ?: k1.c_2.e
                val zipContext = this.captured.M.e()
                // A missing context is an error: w.a_2.d is called with the message and then
                // c5.c_2 is thrown.
                if (zipContext == null) {
                    w.a_2.d("Required value was null.")
                    throw c5.c_2(0, 0)
                }
                return g0.h_2.e(zipContent, zipContext, p1)
            }
            12 -> {
                this.captured as k0.x0_2
                p1 as h1.d_2
                val descriptions: ClipDescription = p1.a.clipDescription
                // Returns true at the first listed type that is q.a_2.c or whose a is one of the
                // clip's MIME types, so q.a_2.c matches any clip; an empty list returns false.
                for (type in this.captured.a() as Iterable<q.a_2>) {
                    if (type == q.a_2.c || descriptions.hasMimeType(type.a)) {
                        return true
                    }
                }
                return false
            }
            13 -> {
                this.captured as k4.e_2
                p1 as j4.l_2
                val previousScope = this.captured.a
                previousScope.setValue(p1)
                return Unit
            }
            14 -> {
                this.captured as j4.c_2
                p1 as n0_2
                return v3_2(8, this.captured)
            }
            15 -> {
                this.captured as androidx.compose.foundation.layout.y_2
                p1 as n.h_2
                val valueState = p1.e
                val rawValue = (p1.f as n.k_2).a
                // Passes the current value of e together with the unwrapped a of f to the captured
                // two-argument function.
                this.captured.invoke(valueState.getValue(), rawValue)
                return Unit
            }
            16 -> {
                this.captured as n8.a_2<*>
                // The collection itself prints as a placeholder, so a collection that contains
                // itself does not recurse without end in toString.
                return if (p1 === this.captured) "(this Collection)" else p1.toString()
            }
            17 -> {
                this.captured as n8.e_2<*, *>
                p1 as Map.Entry<*, *>
                val key = p1.key
                val value = p1.value
                // Either side of the entry that is the map itself prints as a placeholder. An
                // ordinary entry reads key=value, for example a=1.
                return ("" + (
                    if (key === this.captured) "(this Map)" else key) + '=' +
                    (if (value === this.captured) "(this Map)" else value)
                    )
            }
            18 -> {
                this.captured as o0.k_2
                p1 as androidx.compose.ui.input.pointer.v_2
                if (this.captured.d(p1.c)) {
                    p1.a()
                }
                return Unit
            }
            19 -> {
                this.captured as p.b0_2
                p1 as n0_2
                return v3_2(10, this.captured)
            }
            20 -> {
                this.captured as p.f0_2
                p1 as i1.d_2
                val result: g5.i_2
                // The blur is drawn only when p1.a() times L is not negative and k1.e_2.c of the
                // size is positive; otherwise the plain n.s1_2(20) draw further down is used.
                if (p1.a() * this.captured.L >= 0f &&
                    k1.e_2.c(p1.a.d()) > 0f
                ) {
                    // When x2.f.b(L, 0f) holds the radius is 1. Otherwise the product is rounded
                    // up, e.g. a() of 2.5 and L of 3 give 7.5, which becomes 8.
                    val blurRadius =
                        if (x2.f.b(this.captured.L, 0f)) 1f else {
                            kotlin.math.ceil(
                                p1.a() *
                                    this.captured.L
                            )
                        }
                    // The radius is capped at half of k1.e_2.c of the size, rounded up. For
                    // example, radius 8 with c giving 10 becomes min(8, 5) = 5.
                    val blurArea = Math.min(
                        blurRadius,
                        kotlin.math.ceil(
                            k1.e_2
                                .c(p1.a.d()) / 2f
                        )
                    )
                    val halfBlurArea = blurArea / 2f
                    // With blurArea 5, the half is 2.5 and both blurred edges together span 10.
                    val blurredEdgeLength = 2 * blurArea
                    // Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits.
                    val blurSize = (halfBlurArea.toRawBits().toLong() shl 32) or
                        (halfBlurArea.toRawBits().toLong() and 0xffffffffL)
                    // d() packs the width in its high half and the height in its low half; each
                    // shrinks by blurArea, so 100 by 40 with blurArea 5 becomes 95 by 35, packed
                    // width-high into inputScaledSize.
                    val inputWidth = Float.fromBits((p1.a.d() shr 32).toInt()) - blurArea
                    val inputHeight = Float.fromBits((p1.a.d() and 0xffffffffL).toInt()) - blurArea
                    val inputScaledSize = (inputHeight.toRawBits().toLong() and 0xffffffffL) or
                        (inputWidth.toRawBits().toLong() shl 32)
                    // The fast path is taken when the two blurred edges overlap the size; for
                    // example, blurArea 5 gives 10, which exceeds a c of 8.
                    val useFastPath = blurredEdgeLength > k1.e_2.c(p1.a.d())
                    val input = this.captured.N.a(p1.a.d(), p1.a.getLayoutDirection(), p1)
                    // The result of N.a is handled by type: l1.g0_2 here, l1.i0_2 next, l1.h0_2
                    // last, and any other type throws c5.c_2.
                    if (input is l1.g0_2) {
                        val paint = this.captured.M
                        val shape = input.f

                        if (useFastPath) {
                            // On the fast path the outline is drawn through b1.a_2 with selector
                            // 19, with no bitmap involved.
                            result = p1.b(b1.a_2(19, input, paint))
                        } else {
                            // Both the layer and the config value of 1 depend on paint being an
                            // l1.t0_2; any other paint gives no layer and config 0.
                            val targetLayer = if (paint is l1.t0_2) {
                                l1.k_2(l1.r_2.b(1.0f, paint.a), 5)
                            } else {
                                null
                            }
                            val config = if (paint is l1.t0_2) 1 else 0
                            val rootNodeBounds = (shape as l1.h_2).d()
                            val offsetLeft = rootNodeBounds.b
                            val offsetTop = rootNodeBounds.a
                            // The holder on captured.K is created on first use, and its path,
                            // bitmap and draw objects are also created lazily and kept for later
                            // calls.
                            if (this.captured.K == null) {
                                this.captured.K = p.c0_2()
                            }
                            val effectBounds = this.captured.K!!
                            var displayList = effectBounds.d
                            if (displayList == null) {
                                displayList = l1.j_2.a()
                                effectBounds.d = displayList
                            }
                            // g is called on the cached path before the bounds and the shape are
                            // added, so each call starts from the same steps.
                            displayList.g()
                            l1.k0_2.b(displayList, rootNodeBounds)
                            displayList.f(displayList, shape, 0)
                            val effectImageBitmap = kotlin.jvm.internal.a0_2()
                            // Width is c minus a of the bounds and height is d minus b, each
                            // rounded up; for example, a of 10.2 and c of 30 give width 20.
                            val bitmapWidth = kotlin.math.ceil(rootNodeBounds.c - offsetTop).toInt()
                            // Width in the high 32 bits, height in the low 32 bits.
                            val bitmapSize =
                                (kotlin.math.ceil(rootNodeBounds.d - offsetLeft).toInt().toLong() and 0xffffffffL) or
                                    (bitmapWidth.toLong() shl 32)
                            val scope = this.captured.K!!
                            var image = scope.a
                            var bitmap = scope.b
                            val currentConfig = if (image != null) l1.c0_2(image.a()) else null
                            // With no cached image this is false. A cached config whose a is 0
                            // matches any config; otherwise its a must equal config.
                            val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                                val imageConfig = if (image != null) l1.c0_2(image.a()) else null
                                !(imageConfig == null || config != imageConfig.a)
                            } else {
                                true
                            }
                            // A new bitmap is made when none is cached, when the draw size is
                            // wider or taller than the cached image, or when the config does not
                            // match, so a smaller size reuses the larger bitmap.
                            val shouldCreateBitmap = image == null || bitmap == null ||
                                Float.fromBits((p1.a.d() shr 32).toInt()) > image.a.width.toFloat() ||
                                Float.fromBits((p1.a.d() and 0xffffffffL).toInt()) > image.a.height.toFloat() ||
                                !configMatches
                            if (shouldCreateBitmap) {
                                image = l1.z_2.f(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    config
                                )
                                scope.a = image
                                bitmap = l1.z_2.a(image)
                                scope.b = bitmap
                            }
                            var drawResult = scope.c
                            if (drawResult == null) {
                                drawResult = n1.b_2()
                                scope.c = drawResult
                            }
                            val canvasDrawScope = drawResult.b
                            val newDrawScope = drawResult.a
                            val size = q4_2.X(bitmapSize)
                            val layoutDirection = p1.a.getLayoutDirection()
                            // Saved so they can be restored after drawing into the bitmap.
                            val previousLayoutDirection = newDrawScope.a
                            val previousDensity = newDrawScope.b
                            val previousCanvas = newDrawScope.c
                            val previousSize = newDrawScope.d
                            // The draw scope's four fields are pointed at p1, the layout
                            // direction, the bitmap and the bitmap size, then given back their
                            // saved values once drawing finishes.
                            newDrawScope.a = p1
                            newDrawScope.b = layoutDirection
                            newDrawScope.c = bitmap!!
                            newDrawScope.d = size

                            bitmap.h()
                            n1.d_2.B(drawResult, l1.r_2.b, 0L, size, 0.0f, 58)
                            (canvasDrawScope.b as g5.i_2).u(-offsetTop, -offsetLeft)
                            try {
                                n1.d_2.k0(
                                    drawResult,
                                    shape,
                                    paint,
                                    0f,
                                    n1.h_2(blurredEdgeLength, 0.0f, 0, 0, 30),
                                    52
                                )

                                // Each axis grows by one unit of its own size; for example, a
                                // width of 20 scales by 21/20 = 1.05.
                                val scaleX =
                                    (Float.fromBits((drawResult.d() shr 32).toInt()) + 1f) /
                                        Float.fromBits((drawResult.d() shr 32).toInt())
                                val scaleY =
                                    (Float.fromBits((drawResult.d() and 0xffffffffL).toInt()) + 1f) /
                                        Float.fromBits((drawResult.d() and 0xffffffffL).toInt())

                                val saveCount = drawResult.y0()
                                val previousTransform = canvasDrawScope.u()
                                // h and r bracket the scaled draw of the path, and the saved
                                // transform is restored in finally even if drawing throws.
                                canvasDrawScope.q().h()
                                try {
                                    (canvasDrawScope.b as g5.i_2).s(scaleX, scaleY, saveCount)
                                    n1.d_2.k0(drawResult, displayList, paint, 0.0f, null, 28)
                                } finally {
                                    canvasDrawScope.q().r()
                                    canvasDrawScope.H(previousTransform)
                                }
                            } finally {
                                (canvasDrawScope.b as g5.i_2).u(offsetTop, offsetLeft)
                            }

                            bitmap.r()
                            newDrawScope.a = previousLayoutDirection
                            newDrawScope.b = previousDensity
                            newDrawScope.c = previousCanvas
                            newDrawScope.d = previousSize

                            // The Android bitmap gets prepareToDraw before the image is stored in
                            // the holder that g_2 receives together with the bounds, size and
                            // layer.
                            image!!.a.prepareToDraw()
                            effectImageBitmap.a = image

                            result = p1.b(
                                androidx.compose.material3.pulltorefresh.g_2(
                                    rootNodeBounds,
                                    effectImageBitmap,
                                    bitmapSize,
                                    targetLayer,
                                    3
                                )
                            )
                        }
                    } else if (input is l1.i0_2) {
                        val paint = this.captured.M
                        val shape = input.f
                        // When b9.a_2.z accepts the shape, a single p.e0_2 draw gets every blur
                        // measurement and the shape's e, and no path is built.
                        if (b9.a_2.z(shape)) {
                            result = p1.b(
                                p.e0_2(
                                    useFastPath,
                                    paint,
                                    shape.e,
                                    halfBlurArea,
                                    blurArea,
                                    blurSize,
                                    inputScaledSize,
                                    n1.h_2(
                                        blurArea,
                                        0.0f,
                                        0,
                                        0,
                                        30
                                    )
                                )
                            )
                        } else {
                            if (this.captured.K == null) {
                                this.captured.K = p.c0_2()
                            }
                            val scope = this.captured.K!!
                            var effectBounds = scope.d
                            if (effectBounds == null) {
                                effectBounds = l1.j_2.a()
                                scope.d = effectBounds
                            }
                            effectBounds.g()
                            l1.k0_2.a(effectBounds, shape)

                            // Only the slow path builds an inner rounded rectangle inset by
                            // blurArea, with each corner radius adjusted through p.q_2.j, and
                            // combines it into the cached path with mode 0.
                            if (!useFastPath) {
                                val maskPath = l1.j_2.a()
                                val innerLeft = shape.b() - blurArea
                                val innerTop = shape.a() - blurArea
                                val topLeftRadius = p.q_2.j(blurArea, shape.e)
                                val topRightRadius = p.q_2.j(blurArea, shape.f_2)
                                val bottomLeftRadius = p.q_2.j(blurArea, shape.h)
                                val bottomRightRadius = p.q_2.j(blurArea, shape.g)
                                l1.k0_2.a(
                                    maskPath,
                                    k1.d_2(
                                        blurArea,
                                        blurArea,
                                        innerLeft,
                                        innerTop,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                effectBounds.f(effectBounds, maskPath, 0)
                            }
                            result = p1.b(b1.a_2(18, effectBounds, paint))
                        }
                    } else {
                        if (input !is l1.h0_2) {
                            throw c5.c_2(0, 0)
                        }
                        val paint = this.captured.M

                        // The fast path uses offset 0, the full size and n1.g_2.a. Otherwise it
                        // uses the packed half blur, the shrunk size and a style built from
                        // blurArea.
                        result = p1.b(
                            p.d0_2(
                                paint,
                                if (useFastPath) 0L else blurSize,
                                if (useFastPath) {
                                    p1.a.d()
                                } else {
                                    inputScaledSize
                                },
                                if (useFastPath) {
                                    n1.g_2.a
                                } else {
                                    n1.h_2(
                                        blurArea,
                                        0.0f,
                                        0,
                                        0,
                                        30
                                    )
                                },
                            )
                        )
                    }
                } else {
                    result = p1.b(n.s1_2(20))
                }
                return result
            }
            21 -> {
                this.captured as p.k2_2
                p1 as Float
                val oldValue = this.captured.a.g()

                // f carries the part of earlier deltas that was not applied. The target is clamped
                // to 0..e.g() and only its rounded step is applied. For example, old 10, delta 2.7
                // and carry 0.4 give target 13.1, a step of 3 and a new carry of 0.1.
                val target = oldValue + p1 + this.captured.f
                val constrainedTarget = target.coerceIn(0f, this.captured.e.g().toFloat())
                val resistedDelta = constrainedTarget - oldValue
                val consumed = Math.round(resistedDelta)
                this.captured.a.h(oldValue + consumed)
                this.captured.f = resistedDelta - consumed
                val oldAtTarget = target == constrainedTarget
                // An unclamped target reports the whole delta as consumed. A clamped one reports
                // only the distance reached; for example, old 98, max 100 and delta 5 with no
                // carry return 2.
                return if (oldAtTarget) {
                    p1
                } else {
                    resistedDelta
                }
            }
            22 -> {
                this.captured as p2.f
                p1 as p2.u_2
                // Copies the argument with its first field set to null, runs captured.a on the
                // copy and returns that result's a.
                return this.captured.a(
                    p2.u_2(
                        null,
                        p1.b,
                        p1.c,
                        p1.d,
                        p1.e
                    )
                ).a
            }
            23 -> {
                this.captured as q2.g_2
                p1 as q2.g_2
                // The entry that is captured, by reference, is marked with " > " and every other
                // entry gets three spaces, so the lines stay aligned.
                val prefix = if (this.captured === p1) {
                    " > "
                } else {
                    "   "
                }
                // The two text commands print only their text length and cursor position, two
                // commands print fixed names, four print their own toString, and any other type
                // prints its class name.
                return "$prefix${when (p1) {
                    is q2.a_2 -> {
                        val builder = StringBuilder("CommitTextCommand(text.length=")
                        builder.append(p1.a.b.length)
                        builder.append(", newCursorPosition=")
                        fs0.m(builder, p1.b, ')')
                    }
                    is q2.t_2 -> {
                        val builder = StringBuilder("SetComposingTextCommand(text.length=")
                        builder.append(p1.a.b.length)
                        builder.append(", newCursorPosition=")
                        fs0.m(builder, p1.b, ')')
                    }
                    is q2.s_2 -> p1.toString()
                    is q2.e_2 -> p1.toString()
                    is q2.f -> p1.toString()
                    is q2.u_2 -> p1.toString()
                    is q2.h_2 -> "FinishComposingTextCommand()"
                    is q2.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${p1::class.simpleName ?: "{anonymous EditCommand}"}"
                }}"
            }
            24 -> {
                this.captured as q3.x_2
                p1 as Throwable?
                if (p1 != null) {
                    // A non-null cause is wrapped in q3.g0_2 and passed to h.v, and the value in j
                    // is closed only when j.b is not m8.t_2.a.
                    this.captured.h.v(q3.g0_2(p1))
                }
                if (this.captured.j.b !== m8.t_2.a) {
                    (this.captured.j.getValue() as q3.d0_2).close()
                }
                return Unit
            }
            25 -> {
                this.captured as t.p3_2
                p1 as k1.b_2
                return k1.b_2(
                    this.captured.c(this.captured.k, p1.a, this.captured.j)
                )
            }
            26 -> {
                this.captured as u9.c_2
                p1 as Throwable?
                this.captured.f(null)
                return Unit
            }
            27 -> {
                this.captured as v9.d_2
                p1 as x9.a_2
                // First adds a "type" element described by z9.l1_2.b, then a "value" element whose
                // name embeds b() of captured.a, e.g. kotlinx.serialization.Polymorphic<Foo>.
                x9.a_2.a(p1, "type", z9.l1_2.b)
                val typeNameSuffix =
                    (this.captured.a as kotlin.jvm.internal.f).b()
                val capturedSerialName = "kotlinx.serialization.Polymorphic<$typeNameSuffix>"
                val serialDescriptor = x9.c_2.e
                val elementDescriptors = arrayOf<x9.f>()
                val serialName = capturedSerialName
                // A blank name or the x9.i_2.d kind is rejected with IllegalArgumentException;
                // here the kind is fixed to x9.c_2.e.
                if (i9.o_2.Q(serialName)) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (serialDescriptor == x9.i_2.d) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val builder = x9.a_2(serialName)
                // The value descriptor has no child element descriptors, and its count comes from
                // the fresh builder's b.
                x9.a_2.a(p1, "value", x9.g_2(serialName, serialDescriptor, builder.b.size, n8.k_2.E0(elementDescriptors), builder))
                return Unit
            }
            28 -> {
                this.captured as x9.g_2
                p1 as Int
                // Formats the element at index p1 as its name from e, a colon and a() of the
                // matching entry in f; an index out of range throws.
                return this.captured.e[p1] + ": " + this.captured.f[p1].a()
            }
            else -> {
                // Every kind not listed above, including negative ones, runs this branch.
                this.captured as y.h0_2
                p1 as Float
                val sizePx = p1
                val layoutDirection = this.captured.b.o()
                // A zero o() gives scale 0 instead of a division; for example, size 50 over 100
                // gives 0.5 before b9.a_2.B.
                val scaleFactor = if (layoutDirection != 0) sizePx / layoutDirection else 0f
                val radiusPx = b9.a_2.B(scaleFactor)
                // B's result is added to g() of d.c, passed through k and stored with t_3.h.
                val adjustedRadius = this.captured.b.k((this.captured.b.d.c as p1_2).g() + radiusPx)
                this.captured.b.t_3.h(adjustedRadius)
                return Unit
            }
        }
    }

    // The third argument is ignored.
    constructor(kind: Int, captured: Any?, ignored: Any?) : this(kind, captured)
}
