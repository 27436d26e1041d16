/*
 * Follows the interstitial callback's pattern for one rewarded slot: it updates the slot it was
 * built with and, on failure, retries that index after four seconds.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(val slot: RewardedSlot, val index: Int, val context: Context) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // isLoading must be cleared before the retry fires, or loadRewardedSlot would return
        // early.
        slot.isLoading = false
        slot.ad = null
        Handler(Looper.getMainLooper()).postDelayed({ AdManager.loadRewardedSlot(context, index) }, 4000L)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        slot.isLoading = false
        slot.ad = ad
    }
}
