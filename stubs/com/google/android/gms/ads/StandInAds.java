/* Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here (see README). */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * The stand-in's one fill rule: an ad unit id of the form ca-app-pub-(16 digits)/(10 digits) fills,
 * any other fails with code 1. Either outcome is posted on the main thread, as a load answers later.
 */
public final class StandInAds {
    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d{16}/\\d{10}");

    private StandInAds() {
    }

    public static void post(String adUnitId, Runnable onFill, Consumer<LoadAdError> onFail) {
        boolean fills = adUnitId != null && AD_UNIT_ID.matcher(adUnitId).matches();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fills) {
                onFill.run();
            } else {
                onFail.accept(new LoadAdError(1, "No fill for ad unit " + adUnitId));
            }
        });
    }

    /** What a full-screen ad's show does here: it is shown, then dismissed. */
    public static void showAndDismiss(FullScreenContentCallback callback) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
