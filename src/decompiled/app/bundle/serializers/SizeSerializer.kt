/*
 * Writes and reads an android.util.Size straight through the backing store's putSize and getSize
 * under the current key; any other encoder or decoder type fails the require check.
 */
package app.bundle.serializers

import android.util.Size

object SizeSerializer : v9.a_2<Size> {
  val descriptor: x9.g_2 = b9.a_2.g("android.util.Size")

  override fun e(): x9.f = descriptor

  override fun a(
    encoder: m7.f,
    value: Size,
  ) {
    require(encoder is y4.g_2) { b9.a_2.m(descriptor.a, encoder) }
    encoder.c.putSize(encoder.e, value)
  }

  override fun c(decoder: k7.a_2): Size {
    require(decoder is y4.f) { b9.a_2.l(descriptor.a, decoder) }
    val source = decoder.e
    val key = decoder.g
    return source.getSize(key) ?: k7.a_2.L(key)
  }
}
