package app.vector

import android.content.res.Resources

// Cache key made of a theme and a resource id.
data class ThemeKey(val theme: Resources.Theme, val resId: Int) {
  /**
   * Equality and hashing still use both fields; this only changes the printed form.
   */
  override fun toString(): String = "Key(theme=$theme, id=$resId)"
}
