/*
 * Ad listener that handles a failed load by clearing AdManager's request flag and pending ad, then
 * reporting the error through onAdFailed.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoadListener extends com.google.android.gms.ads.AdListener {
    public final Function1<Object, Unit> onAdFailed;
    public final Context context;
    public final String adUnitId;
    public final Function1<Object, Unit> onAdLoaded;

    public AdLoadListener(Context context, String adUnitId, Function1<Object, Unit> onAdFailed, Function1<Object, Unit> onAdLoaded) {
        this.onAdFailed = onAdFailed;
        this.context = context;
        this.adUnitId = adUnitId;
        this.onAdLoaded = onAdLoaded;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        AdManager.isRequesting = false;
        AdManager.pendingAd = null;
        // After reporting, a DelayedLoadRunnable is posted to the main looper to call
        // loadRewardedInterstitial again 4000 ms later with the same context, ad unit and
        // callbacks. Every failure therefore schedules another attempt.
        this.onAdFailed.invoke(adError);
        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedLoadRunnable(this.context, this.adUnitId, this.onAdLoaded, this.onAdFailed), 4000L);
    }
}
