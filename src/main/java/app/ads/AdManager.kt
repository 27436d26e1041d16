/*
 * Keeps all ad state in one singleton: one interstitial, one native ad request and a ring of four
 * rewarded slots. Each loader checks its loading flag and any existing ad before requesting. The
 * load callbacks then clear the flag and either store the ad or schedule a retry. Rewarded shows
 * search the slots starting at currentIndex; closing an ad clears its slot, advances the index and
 * reloads that slot. Every request is built by createAdRequest from the stored consent flag.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import app.lifecycle.ListenerBridge
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

object AdManager {
    const val BANNER_ID = "YOUR_BANNER_AD_UNIT_ID"

    /**
     * Each slot's position in this list is the index used by loadRewardedSlot, currentIndex and
     * the load callbacks.
     */
    val slots = listOf(
        "YOUR_REWARDED_AD_UNIT_ID_1",
        "YOUR_REWARDED_AD_UNIT_ID_2",
        "YOUR_REWARDED_AD_UNIT_ID_3",
        "YOUR_REWARDED_AD_UNIT_ID_4"
    ).map { RewardedSlot(it) }.toMutableList()
    /**
     * Marks where showRewarded starts its search; the modulo in onRewardedAdClosed keeps it within
     * 0 until slots.size.
     */
    var currentIndex = 0
    /**
     * Set by showRewarded and cleared in onRewardedAdClosed; while it is true, showRewarded
     * returns without calling either callback.
     */
    var isShowingAd = false

    @JvmField var interstitialAd: InterstitialAd? = null
    var isInterstitialLoading = false
    @JvmField var pendingAd: NativeAd? = null
    @JvmField var isRequesting = false
    @JvmField var isRewardedLoading = false

    fun createAdRequest(context: Context): AdRequest {
        val builder = AdRequest.Builder()
        try {
            val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            // The default is true, so a missing key or a failed read adds no extra; only a stored
            // false adds npa=1 to the request.
            val npa = prefs.getBoolean("consent_personalized_ads", true)
            if (!npa) {
                val extras = Bundle()
                extras.putString("npa", "1")
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }
        } catch (e: Exception) { /* proceed with default */ }
        return builder.build()
    }

    @JvmStatic
    fun loadInterstitial(context: Context) {
        // Returns early while a load is in flight or an ad is waiting, so repeated calls make at
        // most one request.
        if (isInterstitialLoading || interstitialAd != null) return
        isInterstitialLoading = true
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", createAdRequest(context), InterstitialLoadCallback(context))
    }

    /**
     * Shows the loaded interstitial and runs onDone once it is dismissed (the next one is loaded
     * then); with no activity or no loaded ad, onDone runs at once.
     */
    fun showInterstitial(activity: Activity?, onDone: () -> Unit) {
        val ad = interstitialAd
        if (activity == null || ad == null) {
            onDone()
            return
        }
        // The dismiss callback is attached before show, so this ad's dismissal reaches onDone.
        ad.fullScreenContentCallback = AdDismissCallback(activity, onDone)
        ad.show(activity)
    }

    @JvmStatic
    fun loadRewardedInterstitial(context: Context, adUnitId: String, onAdLoaded: (Any?) -> Unit, onAdFailed: (Any?) -> Unit) {
        // Only one native request runs at a time; later calls return early while isRequesting
        // stays true.
        if (isRequesting) return
        isRequesting = true
        // Destroys any previously held native ad before a new one is requested.
        pendingAd?.destroy()
        pendingAd = null
        val loaderBuilder = AdLoader.Builder(context, adUnitId)
        val loadedListener = ListenerBridge(onAdLoaded)
        try {
            // A RemoteException here is only logged, and the load still proceeds with the ad
            // listener alone.
            loaderBuilder.forNativeAd(loadedListener)
        } catch (e: RemoteException) {
            Log.w("Ads", "forNativeAd failed", e)
        }
        loaderBuilder.withAdListener(AdLoadListener(context, adUnitId, onAdFailed, onAdLoaded))
        loaderBuilder.build().loadAd(createAdRequest(context))
    }

    fun loadRewardedSlot(context: Context, index: Int) {
        val slot = slots[index]
        if (slot.isLoading || slot.ad != null) return
        slot.isLoading = true
        RewardedAd.load(context, slot.adUnitId, createAdRequest(context), RewardedLoadCallback(slot, index, context))
    }

    @JvmStatic
    fun onRewardedAdClosed(index: Int, context: Context, onFinish: () -> Unit) {
        slots[index].ad = null
        // Example: with four slots, closing slot 3 sets currentIndex to 0.
        currentIndex = (index + 1) % slots.size
        // The slot's ad was cleared above, so the guard in loadRewardedSlot lets the reload
        // through unless a load is already pending.
        loadRewardedSlot(context, index)
        isShowingAd = false
        onFinish()
    }

    fun showRewarded(activity: Activity, onFinish: () -> Unit, onUnavailable: () -> Unit) {
        if (isShowingAd) return
        // Tries slot indices from currentIndex with wraparound; with currentIndex 2 the order is
        // 2, 3, 0, 1. The first slot holding an ad is chosen, and if none has one, onUnavailable
        // runs.
        val startIndex = (0 until slots.size).map { (currentIndex + it) % slots.size }
            .firstOrNull { slots[it].ad != null }
            ?: run { onUnavailable(); return }

        val ad = slots[startIndex].ad ?: run { onUnavailable(); return }
        isShowingAd = true
        ad.fullScreenContentCallback = FullScreenAdCallback(startIndex, activity, onUnavailable)
        ad.show(activity, ListenerBridge(onFinish))
    }
}
