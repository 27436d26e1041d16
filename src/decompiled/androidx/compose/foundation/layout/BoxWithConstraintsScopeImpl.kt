/*
 * Holds a density and a constraints value, and compares and hashes instances by both; its one
 * extension override wraps the given spec in an o_2 built with false and passes that to x0.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.u1_2

class BoxWithConstraintsScopeImpl(
    density: u1_2,
    val constraints: x2.a_2
) : v_2 {

    val density: x2.c_2 = density

    override fun e1.u_2.a(spec: e1.k_2): e1.u_2 = x0(o_2(spec, false))

    override fun equals(other: Any?): Boolean =
        this === other || (other is BoxWithConstraintsScopeImpl && density == other.density && constraints == other.constraints)

    override fun hashCode(): Int = 31 * density.hashCode() + constraints.hashCode()

    override fun toString(): String =
        "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraints)"
}
