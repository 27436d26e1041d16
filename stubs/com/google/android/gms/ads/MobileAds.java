/* Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here (see README). */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    /** Records that the SDK was initialised; nothing else is set up. */
    public static void initialize(Context context) {
        initialized = true;
    }
}
