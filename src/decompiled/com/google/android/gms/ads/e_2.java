/*
 * Builds an h0_2 for one ad unit and hands out f instances that wrap what it produces. The
 * constructor requires a non-null context and creates the h0_2 through k6.k_2 with a fresh cr.
 * Methods b and c pass a listener and options to it, and a builds the f.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.vm;

import f7.z_2;

import k6.b3_2;
import k6.c3_2;
import k6.h0_2;
import k6.q2_2;
import k6.r2_2;

public final class e_2 {
   public final Context a;
   public final h0_2 b;

   public e_2(Context context, String adUnitId) {
      z_2.i(context, "context cannot be null");
      k6.o_2 factory = k6.r_2.g.b;
      cr adapterCreator = new cr();
      h0_2 builder = (h0_2) new k6.k_2(factory, context, adUnitId, adapterCreator).d(context, false);
      this.a = context;
      this.b = builder;
   }

   /**
    * If b.b() throws RemoteException, the f wraps a q2_2 over a new r2_2 instead, so a caller
    * still gets an f.
    */
   public final f a() {
      Context context = this.a;
      try {
         return new f(context, this.b.b());
      } catch (RemoteException e) {
         o6.j_2.e();
         r2_2 fallback = new r2_2();
         return new f(context, new q2_2(fallback));
      }
   }

   public final void b(d_2 listener) {
      try {
         this.b.l2(new b3_2(listener));
      } catch (RemoteException e) {
         o6.j_2.j(5);
      }
   }

   public final void c(t6.c_2 options) {
      try {
         v_2 videoOptions = options.e;
         // Fields are copied into vm in the order it takes, with 4 and -1 fixed. Video options are
         // wrapped in c3_2 only when present, and options.i is lowered by one.
         this.b.H2(new vm(4, options.a, -1, options.c, options.d, videoOptions != null ? new c3_2(videoOptions) : null,
               options.f, options.b, options.h, options.g, options.i - 1));
      } catch (RemoteException e) {
         o6.j_2.j(5);
      }
   }
}
