package app.ads

import com.google.android.gms.internal.ads.vv

/**
 * Holds one rewarded unit; a loaded ad or isLoading blocks another load.
 */
data class RewardedSlot(
    val adUnitId: String,
    var ad: vv? = null,
    var isLoading: Boolean = false
)
