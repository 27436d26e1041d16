package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import z8.c_2;

public final class AdLoadListener extends com.google.android.gms.ads.d_2 {
    public final c_2 loadCallback;
    public final Context context;
    public final String adUnitId;
    public final c_2 retryCallback;

    public AdLoadListener(Context context, String adUnitId, c_2 loadCallback, c_2 retryCallback) {
        this.loadCallback = loadCallback;
        this.context = context;
        this.adUnitId = adUnitId;
        this.retryCallback = retryCallback;
    }

    /**
     * On failure, the request flag and pending ad are cleared before the callback, so a new
     * request can begin.
     */
    @Override
    public final void b(com.google.android.gms.ads.k_2 adError) {
        AdManager.isRequesting = false;
        AdManager.pendingAd = null;
        this.loadCallback.invoke(adError);
        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedLoadRunnable(this.context, this.adUnitId, this.retryCallback, this.loadCallback), 4000L);
    }
}
