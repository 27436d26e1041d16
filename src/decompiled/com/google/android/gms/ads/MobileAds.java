/*
 * Static entry points that forward ad SDK calls to the shared object returned by l2_2.d(). Many
 * methods take its lock field i, read its field j and, when j is non-null, make one call on it.
 * They catch RemoteException and log it through o6.j_2 instead of rethrowing. When j is null they
 * do nothing or return a fallback value. Several run a z_2.k check whose message says
 * MobileAds.initialize() must come first, so both initialize overloads are expected to run before
 * those calls. startPreload validates its configurations before sending them, and stop tears down
 * the shared state under locks d and i.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.gf0;
import com.google.android.gms.internal.ads.ow0;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.yk;

import f7.z_2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import k6.i1_2;
import k6.j2_2;
import k6.l2_2;

import l.k0_2;

public class MobileAds {
   public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

   private MobileAds() {
   }

   /**
    * manager.b(context) runs inside the lock before j is read, and o() is called only when j is
    * then set. A RemoteException is logged and swallowed.
    */
   public static void disableMediationAdapterInitialization(Context context) {
      l2_2 manager = l2_2.d();
      synchronized(manager.i) {
         manager.b(context);
         i1_2 service = manager.j;
         if(service != null) {
            try {
               service.o();
            } catch (RemoteException e) {
               o6.j_2.d("Unable to disable mediation adapter initialization.");
            }
            return;
         }
      }
   }

   /**
    * Returns the status that l2_2.a builds from j.g(). When j is null or the call throws
    * RemoteException, a u5.f built from the manager is returned instead.
    */
   public static InitializationStatus getInitializationStatus() {
      l2_2 manager = l2_2.d();
      InitializationStatus status;
      synchronized(manager.i) {
         z_2.k(manager.j != null, "MobileAds.initialize() must be called prior to getting initialization status.");
         i1_2 service = manager.j;
         if(service == null) {
            status = new u5.f(17, manager);
         } else {
            try {
               status = l2_2.a(service.g());
            } catch (RemoteException e) {
               o6.j_2.d("Unable to get Initialization status.");
               status = new u5.f(17, manager);
            }
         }
      }
      return status;
   }

   /**
    * Returns j.h() with null mapped to an empty string. The empty string is also returned when j
    * is null or the call fails.
    */
   private static String getInternalVersion() {
      l2_2 manager = l2_2.d();
      synchronized(manager.i) {
         z_2.k(manager.j != null, "MobileAds.initialize() must be called prior to getting version string.");
         i1_2 service = manager.j;
         if(service != null) {
            try {
               String version = service.h();
               if(version == null) {
                  version = "";
               }
               return version;
            } catch (RemoteException e) {
               o6.j_2.e();
               return "";
            }
         }
      }
      return "";
   }

   /**
    * Returns the configuration last stored in manager.k by setRequestConfiguration.
    */
   public static q_2 getRequestConfiguration() {
      return l2_2.d().k;
   }

   /**
    * Expects exactly three integer parts: "24.9.0" gives s_2(24, 9, 0). Any other part count, or a
    * part that is not a number, gives s_2(0, 0, 0).
    */
   public static s_2 getVersion() {
      l2_2.d();
      // TextUtils.split treats its second argument as a regular expression, so the dot must be
      // escaped.
      String[] parts = TextUtils.split("24.9.0", "\\.");
      if(parts.length != 3) {
         return new s_2(0, 0, 0);
      }
      try {
         return new s_2(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
      } catch (NumberFormatException e) {
         return new s_2(0, 0, 0);
      }
   }

   /**
    * Initializes without a listener. Both overloads hand off to e on the shared object.
    */
   public static void initialize(Context context) {
      l2_2.d().e(context);
   }

   /**
    * The listener is handed on and called once initialization completes.
    */
   public static void initialize(Context context, i6.b_2 listener) {
      l2_2.d().e(context, listener);
   }

   /**
    * The listener's a() is called only when h3 throws RemoteException, and a null listener is
    * allowed. When j is null, nothing is called at all.
    */
   public static void openAdInspector(Context context, m_2 listener) {
      l2_2 manager = l2_2.d();
      synchronized(manager.i) {
         manager.b(context);
         i1_2 service = manager.j;
         if(service != null) {
            try {
               service.h3(new gf0(2));
            } catch (RemoteException e) {
               o6.j_2.d("Unable to open the ad inspector.");
               if(listener != null) {
                  listener.a();
               }
            }
            return;
         }
      }
   }

   /**
    * Passes the id and the context, wrapped in l7.b_2, to j.E1. Failures are only logged.
    */
   public static void openDebugMenu(Context context, String debugMenuId) {
      l2_2 manager = l2_2.d();
      synchronized(manager.i) {
         z_2.k(manager.j != null, "MobileAds.initialize() must be called prior to opening debug menu.");
         i1_2 service = manager.j;
         if(service != null) {
            try {
               service.E1(debugMenuId, new l7.b_2(context));
            } catch (RemoteException e) {
               o6.j_2.e();
            }
            return;
         }
      }
   }

   /**
    * Returns true only when j is set and z0 completes. A RemoteException or a null j yields false.
    */
   public static boolean putPublisherFirstPartyIdEnabled(boolean enabled) {
      l2_2 manager = l2_2.d();
      synchronized(manager.i) {
         z_2.k(manager.j != null,
               "MobileAds.initialize() must be called prior to enable/disable the publisher first-party ID.");
         i1_2 service = manager.j;
         if(service != null) {
            try {
               service.z0(enabled);
               return true;
            } catch (RemoteException e) {
               int capacity = (enabled ? "enable" : "disable").length() + 40;
               new StringBuilder(capacity);
               o6.j_2.e();
               return false;
            }
         }
      }
      return false;
   }

   /**
    * Wraps the context, client and callback in l7.b_2 and passes them, with origin, to the
    * generator from vt.d. The result is unwrapped with l7.b_2.k1 and cast to k.n_2. Returns null
    * when no generator is available or when the call throws RemoteException or
    * IllegalArgumentException.
    */
   public static k.n_2 registerCustomTabsSession(Context context, k.h_2 client, String origin, k.a_2 callback) {
      l2_2.d();
      z_2.d("#008 Must be called on the main UI thread.");
      sw generator = vt.d(context);
      if(generator == null) {
         o6.j_2.d("Internal error, query info generator is null.");
         return null;
      }
      try {
         return (k.n_2) l7.b_2.k1(generator.C0(new l7.b_2(context), new l7.b_2(client), origin, new l7.b_2(callback)));
      } catch (RemoteException | IllegalArgumentException e) {
         o6.j_2.e();
         return null;
      }
   }

   /**
    * j.zzn receives the class's canonical name string, not the class itself. Anonymous and local
    * classes have a null canonical name.
    */
   public static void registerRtbAdapter(Class<? extends RtbAdapter> adapterClass) {
      l2_2 manager = l2_2.d();
      synchronized(manager.i) {
         i1_2 service = manager.j;
         if(service != null) {
            try {
               service.zzn(adapterClass.getCanonicalName());
            } catch (RemoteException e) {
               o6.j_2.e();
            }
            return;
         }
      }
   }

   /**
    * A null view is rejected with a log message before any lookup. The generator is found from the
    * view's own context and receives the view wrapped in l7.b_2.
    */
   public static void registerWebView(WebView view) {
      l2_2.d();
      z_2.d("#008 Must be called on the main UI thread.");
      if(view == null) {
         o6.j_2.d("The webview to be registered cannot be null.");
         return;
      }
      sw generator = vt.d(view.getContext());
      if(generator == null) {
         o6.j_2.d("Internal error, query info generator is null.");
         return;
      }
      try {
         generator.a0(new l7.b_2(view));
      } catch (RemoteException e) {
         o6.j_2.e();
      }
   }

   /**
    * The mute state goes straight to j.b0 and nothing is stored here, so the call has no effect
    * while j is null.
    */
   public static void setAppMuted(boolean muted) {
      l2_2 manager = l2_2.d();
      synchronized(manager.i) {
         z_2.k(manager.j != null, "MobileAds.initialize() must be called prior to setting app muted state.");
         i1_2 service = manager.j;
         if(service != null) {
            try {
               service.b0(muted);
            } catch (RemoteException e) {
               o6.j_2.e();
            }
            return;
         }
      }
   }

   public static void setAppVolume(float volume) {
      l2_2 manager = l2_2.d();
      // The range check runs before the lock. Values 0, 0.5 and 1 pass, while -0.1 and 1.5 fail.
      // NaN also fails, because every comparison with NaN is false, so volume <= 1.0F is false.
      z_2.b(!(volume < 0.0F) && volume <= 1.0F, "The app volume must be a value between 0 and 1 inclusive.");
      synchronized(manager.i) {
         z_2.k(manager.j != null, "MobileAds.initialize() must be called prior to setting the app volume.");
         i1_2 service = manager.j;
         if(service != null) {
            try {
               service.m1(volume);
            } catch (RemoteException e) {
               o6.j_2.e();
            }
            return;
         }
      }
   }

   /**
    * Forwards the plugin string to j.V under lock i, after the same initialize check as the other
    * setters.
    */
   private static void setPlugin(String plugin) {
      l2_2 manager = l2_2.d();
      synchronized(manager.i) {
         z_2.k(manager.j != null, "MobileAds.initialize() must be called prior to setting the plugin.");
         i1_2 service = manager.j;
         if(service != null) {
            try {
               service.V(plugin);
            } catch (RemoteException e) {
               o6.j_2.e();
            }
            return;
         }
      }
   }

   /**
    * Null is refused by the z_2.b check before the lock. The value is stored in manager.k under
    * lock i and read back by getRequestConfiguration.
    */
   public static void setRequestConfiguration(q_2 configuration) {
      l2_2 manager = l2_2.d();
      z_2.b(configuration != null, "Null passed to setRequestConfiguration.");
      synchronized(manager.i) {
         manager.k = configuration;
      }
   }

   /**
    * Validates the configurations in three passes, collecting messages in errors and setting
    * invalid when any check fails. It then builds a Status from the result and checks it with
    * z_2.b. Last, it sends one converted parameter per configuration to w_2.c(context).e3 under
    * lock e.
    */
   @Deprecated
   public static void startPreload(Context context, List<w6.b_2> configurations, w6.a_2 callback) {
      l2_2 manager = l2_2.d();
      // The boxed zero serves as the default count for a key not yet present in a map.
      Integer zero = 0;
      yk.a(context);
      HashSet<String> errors = new HashSet<>();

      // Counts how often each ad format and ad unit ID combination occurs
      HashMap<String, Integer> keyCounts = new HashMap<>();
      // The key is the format's string value, "#", then the ad unit ID. Two configurations with
      // the same format and ad unit ID "u1" both map to one key ending in "#u1", which is counted
      // 2.
      for(w6.b_2 configuration : configurations) {
         String format = String.valueOf(configuration.a());
         String adUnitId = configuration.a;
         int capacity = format.length() + 1;
         int length = String.valueOf(adUnitId).length();
         String key = k0_2.f(new StringBuilder(capacity + length), format, "#", adUnitId);
         ow0 helper = o6.e_2.b;
         keyCounts.put(key, (keyCounts.containsKey(key) ? keyCounts.get(key) : zero).intValue() + 1);
      }

      // Non-zero once any configuration has been rejected
      int invalid;
      // Stops at the first key counted more than once and sets invalid to 1. Otherwise invalid is
      // 0 once every entry has been checked.
      Iterator<Map.Entry<String, Integer>> iterator = keyCounts.entrySet().iterator();
      while(true) {
         if(!iterator.hasNext()) {
            invalid = 0;
            break;
         }
         if(iterator.next().getValue().intValue() > 1) {
            errors.add("Preload configurations include duplicated ad unit IDs and ad format combinations");
            invalid = 1;
            break;
         }
      }

      HashMap<c_2, Integer> formatCounts = new HashMap<>();
      // A configuration whose format is in l2_2.l is counted per format and must have a buffer
      // size from 0 to 15. Sizes 0 through 15 reach continue and skip the assignment below, while
      // 16 or -1 add a message and fall through. An unsupported format also falls through without
      // being counted.
      for(w6.b_2 configuration : configurations) {
         c_2 format = configuration.a();
         if(!l2_2.l.contains(configuration.a())) {
            errors.add("PreloadConfiguration ad format is not supported:".concat(String.valueOf(configuration.a())));
         } else {
            ow0 helper = o6.e_2.b;
            formatCounts.put(format, (formatCounts.containsKey(format) ? formatCounts.get(format) : zero).intValue() + 1);
            int bufferSize = configuration.d;
            if(bufferSize > 15) {
               Locale locale = Locale.US;
               errors.add("Preload configurations' buffer size exceeds the maximum limit 15 for " + format.name());
            } else {
               if(bufferSize >= 0) {
                  continue;
               }
               Locale locale = Locale.US;
               errors.add("Preload configurations' buffer size less than 0 for " + format.name());
            }
         }
         // Reached only from the error branches above, since a valid buffer size continues the
         // loop.
         invalid = 1;
      }

      // The per-format maximum counts come from settings read through the yk keys. A format with
      // no entry defaults to zero, so any configuration of it is over the limit. With a limit of
      // 2, three configurations of that format add a message.
      EnumMap<c_2, Integer> limits = new EnumMap<>(c_2.class);
      uk appOpenLimit = yk.u5;
      k6.s_2 settings = k6.s_2.e;
      limits.put(c_2.APP_OPEN_AD, (Integer) settings.c.a(appOpenLimit));
      uk interstitialLimit = yk.s5;
      limits.put(c_2.INTERSTITIAL, (Integer) settings.c.a(interstitialLimit));
      uk rewardedLimit = yk.t5;
      limits.put(c_2.REWARDED, (Integer) settings.c.a(rewardedLimit));
      for(Map.Entry<c_2, Integer> entry : formatCounts.entrySet()) {
         c_2 format = entry.getKey();
         int count = entry.getValue();
         ow0 helper = o6.e_2.b;
         Integer limit = limits.containsKey(format) ? limits.get(format) : zero;
         if(count > limit.intValue()) {
            Locale locale = Locale.US;
            String name = format.name();
            errors.add("Preload configurations' size exceeds the maximum limit " + limit + " for " + name);
            invalid = 1;
         }
      }

      Status status;
      // errors is a HashSet, so each message appears once, and the order of messages in the
      // comma-joined text is not fixed. The rejection status uses code 13.
      if(invalid != 0) {
         StringBuilder builder = new StringBuilder();
         Iterator<String> errorIterator = errors.iterator();
         while(errorIterator.hasNext()) {
            builder.append(errorIterator.next());
            if(errorIterator.hasNext()) {
               builder.append(", ");
            }
         }
         String message = builder.toString();
         o6.j_2.d(message);
         status = new Status(13, message, null, null);
      } else {
         status = Status.y;
      }

      // A null message becomes empty for the z_2.b check, whose condition requires a status code
      // of at most 0. Code 13 makes that condition false, and the check carries the joined
      // messages.
      String statusMessage = status.b;
      String message = statusMessage == null ? "" : statusMessage;
      z_2.b(status.a <= 0, message);
      // Each configuration is converted by o6.e_2.r, and the whole list goes out in one e3 call. A
      // RemoteException is logged and the method returns.
      synchronized(manager.e) {
         ArrayList<Object> params = new ArrayList<>();
         for(w6.b_2 configuration : configurations) {
            params.add(o6.e_2.r(context, configuration));
         }

         try {
            w_2.c(context).e3(params, new j2_2("com.google.android.gms.ads.internal.client.IAdPreloadCallback"));
         } catch (RemoteException e) {
            o6.j_2.e();
            return;
         }
      }
   }

   /**
    * Clears flags h and g and empties f under lock d. Then, under lock i, it calls j.W, drops j
    * and releases each held handle.
    */
   private static void stop() {
      l2_2 manager = l2_2.d();
      synchronized(manager.d) {
         manager.h = false;
         manager.g = false;
         manager.f.clear();
      }

      synchronized(manager.i) {
         try {
            i1_2 service = manager.j;
            if(service != null) {
               service.W();
            }
         } catch (RemoteException e) {
            o6.j_2.e();
         }

         // j is cleared even when W throws, because the catch sits inside this block before the
         // assignment.
         manager.j = null;

         // Release the held handles
         androidx.compose.ui.platform.a_2 first = manager.a;
         // Each handle gets p() at most once, and its field is cleared, so a second stop finds
         // null and skips it.
         if(first != null) {
            first.p();
            manager.a = null;
         }

         androidx.compose.ui.platform.a_2 second = manager.b;
         if(second != null) {
            second.p();
            manager.b = null;
         }

         androidx.compose.ui.platform.a_2 third = manager.c;
         if(third != null) {
            third.p();
            manager.c = null;
         }
      }
   }
}
