/*
 * Full-screen content callback that runs the same steps whether the ad is dismissed or fails to
 * show. It clears AdManager's isRewardedLoading flag and interstitial reference, starts loading
 * the next interstitial for the activity, then invokes the callback.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Function0<Unit> callback;

    public AdDismissCallback(Activity activity, Function0<Unit> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager.isRewardedLoading = false;
        AdManager.interstitialAd = null;
        AdManager.loadInterstitial(this.activity);
        this.callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show leaves AdManager in the same state as a dismissal.
        AdManager.isRewardedLoading = false;
        AdManager.interstitialAd = null;
        AdManager.loadInterstitial(this.activity);
        this.callback.invoke();
    }
}
