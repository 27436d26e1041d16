/*
 * Exercises the AdManager singleton under Robolectric: showing and reloading interstitials, retry
 * timing after a failed load, the non-personalised flag in requests, rewarded slot rotation and
 * native ad hand-off. AdManager's fields live across tests, so each test starts from resetAds.
 * Tests drive the main looper by hand through idle and after, so load callbacks and delayed
 * retries run at known points.
 */
package com.alnora.verdadoreto

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import app.ads.AdManager
import app.ads.ConsentHelper
import app.ads.InterstitialLoadCallback
import app.ads.RewardedSlot
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.UserMessagingPlatform
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /** A unit id of the form that the stand-in fills; the code's own placeholders never fill. */
    private val fillingId = "ca-app-pub-1234567890123456/1234567890"

    /**
     * A plain activity, rebuilt before each test, that the loads and shows run against.
     */
    private lateinit var activity: Activity

    /**
     * Every field a test reads is set back. replaceAll keeps the slot count but gives each slot
     * fillingId, so rewarded loads succeed.
     */
    @Before
    fun resetAds() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.interstitialAd = null
        AdManager.isInterstitialLoading = false
        AdManager.pendingAd = null
        AdManager.isRequesting = false
        AdManager.isShowingAd = false
        AdManager.currentIndex = 0
        AdManager.slots.replaceAll { RewardedSlot(fillingId) }
    }

    /**
     * Runs every task now due on the main looper, which is where load callbacks arrive.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the looper's clock forward and runs the tasks scheduled up to then, such as retries.
     */
    private fun after(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aLoadedInterstitialIsShownThenTheActionGoesOnAndTheNextOneLoads() {
        // Loads through InterstitialLoadCallback directly, so the ad comes from fillingId rather
        // than from the unit id that loadInterstitial uses.
        InterstitialAd.load(activity, fillingId, AdManager.createAdRequest(activity), InterstitialLoadCallback(activity))
        idle()
        assertNotNull(AdManager.interstitialAd)

        var wentOn = 0
        AdManager.showInterstitial(activity) { wentOn++ }
        // The ad is cleared before the next load begins, so interstitialAd is null while
        // isInterstitialLoading is true.
        assertEquals(1, wentOn)
        assertNull(AdManager.interstitialAd)
        assertTrue(AdManager.isInterstitialLoading)

        // With no ad, or no activity, the action goes on at once.
        AdManager.interstitialAd = null
        AdManager.showInterstitial(activity) { wentOn++ }
        AdManager.showInterstitial(null) { wentOn++ }
        // One run from the shown ad plus one from each of the two calls above gives 3.
        assertEquals(3, wentOn)
    }

    @Test
    fun aFailedInterstitialLoadIsRetriedAfterFourSeconds() {
        AdManager.loadInterstitial(activity)
        assertTrue(AdManager.isInterstitialLoading)
        idle() // the placeholder unit id fails
        assertFalse(AdManager.isInterstitialLoading)
        val looper = shadowOf(Looper.getMainLooper())
        // The retry is the next task on the looper, due exactly 4 s from now.
        assertEquals(Duration.ofSeconds(4), looper.nextScheduledTaskTime.minusMillis(SystemClock.uptimeMillis()))
        looper.runOneTask()
        assertTrue(AdManager.isInterstitialLoading)
    }

    @Test
    fun requestsAreNotPersonalisedUnlessConsentWasObtained() {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, com.google.android.ump.ConsentRequestParameters.Builder().build(), {}, {})
        // saveConsentStatus is given a MainActivity, and use closes its controller afterwards.
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            // Consent is not required here, so it was not obtained.
            ConsentHelper.saveConsentStatus(it.get(), consentInformation)
        }
        val prefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // A default of true proves the key was written as false.
        assertFalse(prefs.getBoolean("consent_obtained", true))
        // Without personalised consent, the AdMob extras carry npa set to 1.
        assertEquals("1", AdManager.createAdRequest(activity).getNetworkExtrasBundle(AdMobAdapter::class.java)?.getString("npa"))

        prefs.edit().putBoolean("consent_personalized_ads", true).commit()
        // With consent_personalized_ads true, the request carries no AdMob extras bundle at all.
        assertNull(AdManager.createAdRequest(activity).getNetworkExtrasBundle(AdMobAdapter::class.java))
    }

    @Test
    fun rewardedSlotsLoadOnceAndShowsRotateFromTheSlotAfterTheLastShown() {
        (0 until 4).forEach { AdManager.loadRewardedSlot(activity, it) }
        assertTrue(AdManager.slots.all { it.isLoading })
        idle()
        assertTrue(AdManager.slots.all { it.ad != null && !it.isLoading })

        var closed = 0
        // The first show uses slot 0 and calls the third callback once, and currentIndex then
        // points past that slot.
        AdManager.showRewarded(activity, {}, { closed++ })
        assertEquals(1, closed)
        assertEquals(1, AdManager.currentIndex)
        assertTrue(AdManager.slots[0].isLoading) // refilled after it was shown
        AdManager.showRewarded(activity, {}, { closed++ })
        // The next show starts from slot 1 and leaves currentIndex at 2.
        assertEquals(2, AdManager.currentIndex)
    }

    @Test
    fun withNoRewardedSlotLoadedUnavailableRuns() {
        var unavailable = false
        AdManager.showRewarded(activity, {}, { unavailable = true })
        assertTrue(unavailable)
        assertFalse(AdManager.isShowingAd)
    }

    @Test
    fun aNativeAdIsHandedOnAndAFailedLoadIsRetried() {
        var loaded: Any? = null
        AdManager.loadRewardedInterstitial(activity, fillingId, { loaded = it }, {})
        assertTrue(AdManager.isRequesting)
        idle()
        assertTrue(loaded is NativeAd)
        assertEquals(loaded, AdManager.pendingAd)
        assertFalse(AdManager.isRequesting)

        var failures = 0
        // This unit id does not fill here, so the failure callback runs.
        AdManager.loadRewardedInterstitial(activity, "YOUR_NATIVE_AD_UNIT_ID", {}, { failures++ })
        idle()
        assertEquals(1, failures)
        assertFalse(AdManager.isRequesting)
        // The native ad from the first load is gone once the failed load has finished.
        assertNull(AdManager.pendingAd)
        after(4)
        assertEquals(2, failures) // the retry asked again, and failed again
    }
}
