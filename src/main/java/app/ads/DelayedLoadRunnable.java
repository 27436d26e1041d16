/*
 * When run, starts AdManager.loadRewardedInterstitial with the context, ad unit id and both
 * callbacks captured at construction.
 */
package app.ads;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelayedLoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final Function1<Object, Unit> onAdLoaded;
    public final Function1<Object, Unit> onAdFailed;

    /**
     * Takes onAdLoaded before onAdFailed, the reverse of AdLoadListener's constructor order.
     */
    public DelayedLoadRunnable(Context context, String adUnitId, Function1<Object, Unit> onAdLoaded, Function1<Object, Unit> onAdFailed) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.onAdLoaded = onAdLoaded;
        this.onAdFailed = onAdFailed;
    }

    @Override
    public final void run() {
        AdManager.loadRewardedInterstitial(this.context, this.adUnitId, this.onAdLoaded, this.onAdFailed);
    }
}
