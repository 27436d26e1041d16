/*
 * Holds a SparseArray as two parallel lists, keys and values, so it can be encoded as an ordinary
 * two-element structure. The second constructor checks a presence mask and throws v9.b_2, naming
 * each missing field.
 */
package app.bundle.serializers

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import z9.a1_2

/**
 * A surrogate class defining the serializable properties of a [SparseArray].
 */
@v9.e_2
class SparseArraySurrogate<T> {
  val keys: List<Int>
  val values: List<T?>

  constructor(keys: List<Int>, values: List<T?>) {
    this.keys = keys
    this.values = values
  }

  // Used when decoding: [seen] has bit 0 set if the keys were read and bit 1 if the values were.
  constructor(seen: Int, keys: List<Int>?, values: List<T?>?) {
    // Both bits must be set. For example, seen = 1 gives missingBits = 2, so the loop adds only
    // descriptor.e[1] and the single-field message is built.
    if (3 != (seen and 3)) {
      val missing = ArrayList<String>()
      var missingBits = seen.inv() and 3
      for (i in 0 until 32) {
        if ((missingBits and 1) != 0) {
          missing.add(descriptor.e[i])
        }
        missingBits = missingBits ushr 1
      }
      val serialName = descriptor.a
      val message = if (missing.size == 1) {
        "Field '${missing[0]}' is required for type with serial name '$serialName', but it was missing"
      } else {
        "Fields $missing are required for type with serial name '$serialName', but they were missing"
      }
      throw v9.b_2(message, null)
    }
    // The mask check above guarantees both lists were read, so these non-null assertions hold
    // whenever the mask matches the arguments.
    this.keys = keys!!
    this.values = values!!
  }

  companion object {
    @JvmField
    val childSerializers: Array<Lazy<Any>?> =
      arrayOf<Lazy<Any>?>(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Int.serializer()) }, null)

    @JvmField
    val descriptor: a1_2 =
      a1_2(
        "androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate",
        null,
        2,
      ).apply {
        j("keys")
        j("values")
      }

    fun <T> serializer(typeSerial0: v9.a_2<T>): v9.a_2<SparseArraySurrogate<T>> =
      SparseArraySurrogateSerializer(typeSerial0)
  }
}
