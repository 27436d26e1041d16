/*
 * Maps one argument to a result through a single when on kind, so each instance runs the same
 * branch on every call. Most branches cast the argument to the type they expect, so an argument of
 * another type throws ClassCastException. Any kind other than 0 to 13 falls to the FlagHolder
 * branch.
 */
package app.lambdas

import android.content.Context
import androidx.compose.material3.carousel.q_2
import androidx.compose.ui.input.pointer.d0_2
import androidx.compose.ui.platform.LocalContext
import carousel.Carousel
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.k5_2
import functions.LazyScopeFunction
import graphics.DrawReceiver
import preferences.Key
import serialization.ClassSerializer
import serialization.Serializer
import serializers.SerializerHolder
import state.FlagHolder
import typechecks.TypeChecks
import types.TypeInfo

/** Single-argument function whose body is selected by [kind]. */
class DispatchingFunction(val kind: Int) : LazyScopeFunction {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // The Int is checked by the cast but otherwise ignored, so this branch returns NaN for
            // every input.
            0 -> (it as Int).let {
                Float.NaN
            }
            1 -> true
            // Handheld style is chosen only when the Context's package manager reports no leanback
            // feature.
            2 -> (it as androidx.compose.runtime.y1)
                .let { (androidx.compose.runtime.u_2.k(it, LocalContext) as Context).packageManager.hasSystemFeature("android.software.leanback") }
                .let {
                    // Leanback marks a TV device.
                    when (it) {
                        false -> HandheldStyle.instance
                        else -> TvStyle.instance
                    }
                }
            3 -> (it as DrawReceiver?).let {
                val size = DrawDefaults.size
                Unit
            }
            4 -> (it as d0_2?).let { true }
            // Returns false only when the argument is non-null and its a equals 2, so null gives
            // true.
            5 -> (it as d0_2?).let { it != null && it.a == 2 }.let { !it }
            6 -> (it as Float).let { }
            7 -> (it as Context).let { emptyList<Any>() }
            // Builds an indented line in the form name = value. ByteArray contents are joined
            // element by element, since its toString would not show them; for example, bytes 1 and
            // 2 become "1, 2".
            8 -> (it as Map.Entry<Key<*>, Any?>)
                .let { "  ${it.key.name} = ${if (it.value is ByteArray) (it.value as ByteArray).joinToString(", ") else it.value.toString() }" }
            // Prefers the h4_2.x result, then a ClassSerializer when TypeChecks allows one, and
            // otherwise yields null.
            9 -> (it as TypeInfo)
                .let { h4_2.x(it) ?: if (TypeChecks.supportsClassSerializer(it)) ClassSerializer(it) else null }
            // Runs the kind 9 lookup, then passes a non-null result through k5_2.x, while null
            // stays null.
            10 -> (it as TypeInfo)
                .let { h4_2.x(it) ?: if (TypeChecks.supportsClassSerializer(it)) ClassSerializer(it) else null }
                .let { if (it != null) k5_2.x(it) else null }
            // Needs at least two elements, an Int followed by a Float, and q_2 also receives the
            // whole list.
            11 -> (it as List<*>)
                .let { Carousel(it[0] as Int, it[1] as Float, q_2(4, it)) }
            // An empty list makes first throw NoSuchElementException. Kind 13 differs only by
            // passing 1 instead of 0.
            12 -> (it as List<*>)
                .let { SerializerHolder(it.first() as Serializer, 0) }
            13 -> (it as List<*>)
                .let { SerializerHolder(it.first() as Serializer, 1) }
            else -> (it as FlagHolder).let { it.value = true }
        }
    }
}
