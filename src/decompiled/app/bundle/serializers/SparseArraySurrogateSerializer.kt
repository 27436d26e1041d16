/*
 * Generic serializer for SparseArraySurrogate that writes keys, then values, as two structure
 * elements and accepts them back in any order. The key list serializer comes from the surrogate's
 * shared childSerializers. The value list serializer is built from elementSerializer on every
 * call. Decoding records in a bit mask which elements arrived and passes that mask to the
 * surrogate's checking constructor.
 */
package app.bundle.serializers

import z9.a1_2
import z9.b0_2

class SparseArraySurrogateSerializer<T>(
  val elementSerializer: v9.a_2<T>,
) : b0_2<SparseArraySurrogate<T>> {
  private val descriptor: x9.f

  init {
    val serialDescriptor = a1_2(
      "androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate",
      this,
      2,
    )
    serialDescriptor.j("keys")
    serialDescriptor.j("values")
    descriptor = serialDescriptor
  }

  override fun a(
    encoder: m7.f,
    value: SparseArraySurrogate<T>,
  ) {
    val descriptor = this.descriptor
    val composite = encoder.f(descriptor)
    composite.B(
      descriptor,
      0,
      SparseArraySurrogate.childSerializers[0]!!.value as v9.a_2<List<Int>>,
      value.keys,
    )
    // Values use a serializer made from elementSerializer, created anew here, because
    // childSerializers holds null at index 1.
    composite.B(descriptor, 1, z9.c_2(elementSerializer, 0), value.values)
    composite.endStructure(descriptor)
  }

  /**
   * Lists only elementSerializer, one entry for the single type parameter T.
   */
  override fun b(): Array<v9.a_2<*>> = arrayOf<v9.a_2<*>>(elementSerializer)

  override fun c(decoder: k7.a_2): SparseArraySurrogate<T> {
    val descriptor = this.descriptor
    val composite = decoder.g(descriptor)
    val childSerializers = SparseArraySurrogate.childSerializers
    var keys: List<Int>? = null
    var decoding = true
    // Bit 0 marks the keys as read, bit 1 the values.
    var seen = 0
    var values: List<T?>? = null
    while (decoding) {
      // A result of -1 ends the loop. An element read twice replaces the earlier list while its
      // bit stays set.
      when (val index = composite.u(descriptor)) {
        -1 -> decoding = false

        0 -> {
          keys = composite.A(descriptor, childSerializers[0]!!.value as v9.a_2<List<Int>>) as List<Int>
          seen = seen or 1
        }

        1 -> {
          values = composite.A(descriptor, z9.c_2(elementSerializer, 0)) as List<T?>
          seen = seen or 2
        }

        else -> throw v9.b_2("An unknown field for index $index")
      }
    }
    composite.endStructure(descriptor)
    // If keys or values never arrived, the constructor throws before its non-null assertions run.
    return SparseArraySurrogate(seen, keys, values)
  }

  /**
   * Entries follow element order: index 0 is the shared key list serializer, index 1 a freshly
   * built value list serializer.
   */
  override fun d(): Array<v9.a_2<*>> =
    arrayOf<v9.a_2<*>>(
      SparseArraySurrogate.childSerializers[0]!!.value as v9.a_2<*>,
      z9.c_2(elementSerializer, 0),
    )

  override fun e(): x9.f = descriptor
}
