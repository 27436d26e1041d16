/*
 * Stores a SparseArray of Parcelable values whole in the backing store and reads it back, without
 * encoding each element. The a method delegates to writeSparseArray. Both writeSparseArray and c
 * reject any other encoder or decoder type through require.
 */
package app.bundle.serializers

import android.os.Build
import android.os.Parcelable
import android.util.SparseArray

object SparseArrayParcelableSerializer : v9.a_2<SparseArray<Parcelable?>> {
  val descriptor: x9.g_2 = b9.a_2.g("android.util.SparseArray<android.os.Parcelable>")

  override fun e(): x9.f = descriptor

  override fun a(
    encoder: m7.f,
    value: SparseArray<Parcelable?>,
  ) {
    writeSparseArray(encoder, value)
  }

  override fun c(decoder: k7.a_2): SparseArray<Parcelable?> {
    require(decoder is y4.f) { b9.a_2.l(descriptor.a, decoder) }
    val source = decoder.e
    val key = decoder.g
    // API level 34 and above use the overload that takes the element class; lower levels use the
    // single-argument overload.
    val array: SparseArray<Parcelable?>? = if (Build.VERSION.SDK_INT >= 34) {
      source.getSparseParcelableArray(key, Parcelable::class.java)
    } else {
      source.getSparseParcelableArray(key)
    }
    return array ?: k7.a_2.L(key)
  }

  fun writeSparseArray(
    encoder: m7.f,
    value: SparseArray<Parcelable?>,
  ) {
    require(encoder is y4.g_2) { b9.a_2.m(descriptor.a, encoder) }
    encoder.c.putSparseParcelableArray(encoder.e, value)
  }
}
