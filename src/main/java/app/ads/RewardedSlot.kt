/*
 * Holds the mutable state of one rewarded unit ID: its loaded ad, if any, and whether a load is
 * pending.
 */
package app.ads

import com.google.android.gms.ads.rewarded.RewardedAd

data class RewardedSlot(
    val adUnitId: String,
    var ad: RewardedAd? = null,
    var isLoading: Boolean = false
)
