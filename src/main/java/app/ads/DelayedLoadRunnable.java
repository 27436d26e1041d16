package app.ads;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Posted after a failed load. It forwards the captured context, ad unit id and both callbacks
 * unchanged to loadRewardedInterstitial.
 */
public final class DelayedLoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final Function1<Object, Unit> loadCallback;
    public final Function1<Object, Unit> retryCallback;

    public DelayedLoadRunnable(Context context, String adUnitId, Function1<Object, Unit> loadCallback, Function1<Object, Unit> retryCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
        this.retryCallback = retryCallback;
    }

    @Override
    public final void run() {
        AdManager.loadRewardedInterstitial(this.context, this.adUnitId, this.loadCallback, this.retryCallback);
    }
}
