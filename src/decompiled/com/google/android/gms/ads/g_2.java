/*
 * Subclass of a_2 whose c() returns the instance itself.
 */
package com.google.android.gms.ads;

public final class g_2 extends a_2 {
   @Override
   public final a_2 c() {
      return this;
   }
}
