/*
 * Reports each interstitial load result back to AdManager: a success stores the ad, and a failure
 * clears it and schedules another load.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(val context: Context) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdManager.isInterstitialLoading = false
        AdManager.interstitialAd = null
        // The retry runs on the main thread four seconds later; isInterstitialLoading was reset
        // first, so the guard in loadInterstitial lets it through, and this repeats until a load
        // succeeds.
        Handler(Looper.getMainLooper()).postDelayed({ AdManager.loadInterstitial(context) }, 4000L)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        AdManager.isInterstitialLoading = false
        AdManager.interstitialAd = ad
    }
}
