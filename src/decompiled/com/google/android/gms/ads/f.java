/*
 * Sends an AdRequest's data to the e0_2 given at construction, either right away or on an
 * executor.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.yk;
import com.google.android.gms.internal.ads.yl;

import k6.e0_2;
import k6.g2_2;
import k6.g3;

public final class f {
   public final Context a;
   public final e0_2 b;

   public f(Context context, e0_2 loader) {
      this.a = context;
      this.b = loader;
   }

   public final void a(AdRequest request) {
      g2_2 requestData = request.zza;
      Context context = this.a;
      yk.a(context);
      // Both yl.c and the Cc setting must be true to take the executor path. Otherwise the request
      // is converted by g3.a and passed to q0 on the calling thread, and a RemoteException is only
      // logged.
      if((Boolean) yl.c.p()) {
         uk flag = yk.Cc;
         if((Boolean) k6.s_2.e.c.a(flag)) {
            // Load on the background executor
            o6.c_2.b.execute(new x_2(1, this, requestData));
            return;
         }
      }

      try {
         this.b.q0(g3.a(context, requestData));
      } catch (RemoteException e) {
         o6.j_2.e();
      }
   }
}
