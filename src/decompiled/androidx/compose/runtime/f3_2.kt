package androidx.compose.runtime

import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * Binary search over anchor lists and access to the packed group fields, five ints per group.
 */
object f3_2 {
    @JvmStatic
    fun throwConcurrentModification(): Nothing =
        throw ConcurrentModificationException()

    /**
     * Turns a miss into its insertion point, e.g. -3 becomes 2, so callers always get an index and
     * cannot tell a hit from a miss.
     */
    @JvmStatic
    fun binarySearchOrInsert(list: ArrayList<b_2>, key: Int, location: Int): Int =
        binarySearchByKey(list, key, location).let {
            if (it >= 0) return it
            -(it + 1)
        }

    @JvmStatic
    fun binarySearchByKey(list: ArrayList<b_2>, key: Int, location: Int): Int {
        var low = 0
        var high = list.size - 1

        while (low <= high) {
            val mid = low.plus(high).ushr(1) // safe from overflows
            val midVal = list[mid]
            // Negative values are relative to the end and are shifted by [location].
            val midKey = midVal.a.let {
                if (it < 0) it + location else it
            }

            when {
                midKey < key -> low = mid + 1
                midKey > key -> high = mid - 1
                else -> return mid // key found
            }
        }
        // Encoded as -(low + 1) so that a miss is negative even when the insertion point is 0.
        return -(low + 1)  // key not found
    }

    @JvmStatic
    fun getGroupDataAnchor(index: Int, groups: IntArray) =
        groups[index * 5 + 3]

    @JvmStatic
    fun getGroupNodeTotal(index: Int, groups: IntArray): Int {
        val offset = index * 5
        return groups[offset + 4] + groups[offset + 1].shr(28).countOneBits()
    }

    /**
     * Replaces the low 26 bits of the second field of the group at [index] with [value].
     */
    @JvmStatic
    fun setGroupSize(groups: IntArray, index: Int, value: Int) {
        val offset = index * 5 + 1
        // value is not masked, so it must be in 0 until 2^26 (67,108,864); anything larger or
        // negative overwrites the top six bits.
        groups[offset] = groups[offset] and 0xfc000000.toInt() or value
    }
}
