package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.ads.vv

class RewardedLoadCallback(val slot: RewardedSlot, val index: Int, val context: Context) : z6.a_2<vv>() {
    override fun a(error: com.google.android.gms.ads.k_2) {
        slot.isLoading = false
        slot.ad = null
        // Retries this same slot after 4 seconds; flags are cleared first so loadRewardedSlot's
        // guard does not skip it.
        Handler(Looper.getMainLooper()).postDelayed({ AdManager.loadRewardedSlot(context, index) }, 4000L)
    }

    override fun b(ad: vv) {
        slot.isLoading = false
        slot.ad = ad
    }
}
