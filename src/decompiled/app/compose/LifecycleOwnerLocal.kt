/*
 * Supplies the composition local used to look up a LifecycleOwner. It prefers Compose UI's own
 * getLocalLifecycleOwner, found by reflection, and otherwise creates its own static local.
 */
package app.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object LifecycleOwnerLocal {

    @JvmField
    val fallbackLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
        run {
            @Suppress("UNCHECKED_CAST")
            val v = try {
                val cls = LifecycleOwner::class.java.classLoader!!
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                val m = cls.getMethod("getLocalLifecycleOwner")
                val deprecated = m.annotations.any { it is Deprecated }
                if (deprecated) null else m.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
            } catch (_: Throwable) {
                null
            }
            // A missing class or method, a null class loader, a Deprecated annotation or a wrong
            // return type all leave null. The fallback has no default, so reading it without a
            // provided owner throws IllegalStateException.
            v ?: staticCompositionLocalOf { throw IllegalStateException() }
        }
}
