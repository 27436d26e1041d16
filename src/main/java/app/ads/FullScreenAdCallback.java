/*
 * Full-screen content callback for rewarded ads. It hands both dismissal and failure to show to
 * AdManager.onRewardedAdClosed with the slot index, activity and callback, so both outcomes take
 * the same path.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Boxed Integer passed through as is, so it may be null.
     */
    public final Integer slotIndex;
    public final Activity activity;
    public final Function0<Unit> callback;

    public FullScreenAdCallback(Integer slotIndex, Activity activity, Function0<Unit> callback) {
        this.slotIndex = slotIndex;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager.onRewardedAdClosed(this.slotIndex, this.activity, this.callback);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AdManager.onRewardedAdClosed(this.slotIndex, this.activity, this.callback);
    }
}
