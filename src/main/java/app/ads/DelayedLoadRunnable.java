package app.ads;

import android.content.Context;

import z8.c_2;

/**
 * Posted after a failed load. It forwards the captured context, ad unit id and both callbacks
 * unchanged to loadRewardedInterstitial.
 */
public final class DelayedLoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final c_2 loadCallback;
    public final c_2 retryCallback;

    public DelayedLoadRunnable(Context context, String adUnitId, c_2 loadCallback, c_2 retryCallback) {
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
