package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.j_2;

public final class AdDismissCallback extends j_2 {
    public final Activity activity;
    public final p.r_2 callback;

    public AdDismissCallback(Activity activity, p.r_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Both outcomes clear the loading flag and the cached interstitial first, then start the next
     * load, then notify the callback.
     */
    @Override
    public final void a() {
        AdManager.isRewardedLoading = false;
        AdManager.interstitialAd = null;
        AdManager.loadInterstitial(this.activity);
        this.callback.a();
    }

    @Override
    public final void b(b_2 error) {
        AdManager.isRewardedLoading = false;
        AdManager.interstitialAd = null;
        AdManager.loadInterstitial(this.activity);
        this.callback.a();
    }
}
