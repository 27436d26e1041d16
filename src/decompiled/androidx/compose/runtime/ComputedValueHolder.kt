/*
 * Holds a function that computes a value from the locals handed to b. Two holders are equal only
 * when their functions are equal, and the hash follows the same function.
 */
package androidx.compose.runtime

class ComputedValueHolder(
    @JvmField val compute: z8.c_2
) : t3_2 {
    /**
     * Wraps compute in a d2 for the given local, with compute in the sixth slot and every other
     * slot null or false.
     */
    override fun a(local: CompositionLocal): d2 = d2(
        local,
        null,
        false,
        null,
        null,
        compute,
        false
    )

    override fun b(locals: y1): Any? = compute.invoke(locals)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComputedValueHolder) return false
        if (compute != other.compute) return false
        return true
    }

    override fun hashCode(): Int {
        return compute.hashCode()
    }

    override fun toString(): String {
        return "ComputedValueHolder(compute=$compute)"
    }
}
