/*
 * Dispatches on kind to one of nineteen branches that share one state holder. Most branches cast
 * the argument and store it in state. Kind 2 adds a semantics property from the stored text. Kinds
 * 11 and 14 bind the stored NativeAd into a NativeAdView. Kinds 12 and 15 return an AdDisposer
 * built over the same state, and they are the only kinds that return something other than Unit.
 */
package androidx.compose.foundation.text

import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.h1_2
import app.ui.callbacks.AdDisposer
import com.alnora.verdadoreto.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.he1

/** Shared body of several captured lambdas writing into [state]; [kind] selects which one runs. */
class m0_2(val state: h1_2<Any?>?, val kind: Int) : (Any?) -> Any? {

    /**
     * Every kind except 0, 12 and 15 dereferences state with !!, so a null state throws
     * NullPointerException there. With a null state, kind 0 does nothing. A p1 of the wrong type
     * throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null p1 is stored as null, because the cast is to a nullable list.
                state?.value = p1 as List<*>?
                return Unit
            }
            1 -> {
                val modifier = p1 as n0.o_2
                // Stores modifier.b when modifier.c is true, otherwise modifier.a.
                state!!.value = if (modifier.c) modifier.b else modifier.a
                return Unit
            }
            2 -> {
                val semantics = p1 as i2.a0_2
                // Stored text that is blank, such as only spaces, adds nothing. The value must be
                // a String, not just any CharSequence, or the next cast throws.
                if (!(state!!.value as CharSequence).isBlank()) {
                    val text = state.value as String
                    // The property key is i2.w_2.L, and the value is the stored text unchanged.
                    semantics.b(i2.w_2.L, text)
                }
                return Unit
            }
            3 -> {
                val layout = p1 as q2.v_2
                state!!.value = layout
                return Unit
            }
            4 -> {
                val layout = p1 as q2.v_2
                state!!.value = layout
                return Unit
            }
            5 -> {
                state!!.value = p1 as androidx.compose.ui.layout.z_2
                return Unit
            }
            6 -> {
                // p1 is ignored, so any call sets the state to true.
                state!!.value = true
                return Unit
            }
            7 -> {
                val result = p1 as String
                state!!.value = result
                return Unit
            }
            8 -> {
                val scope = p1 as String
                state!!.value = scope
                return Unit
            }
            9 -> {
                val semantics = p1 as String
                state!!.value = semantics
                return Unit
            }
            10 -> {
                val transformation = p1 as NativeAd
                state!!.value = transformation
                return Unit
            }
            11 -> {
                val adView = p1 as NativeAdView
                // If state holds no ad, the view is left untouched and Unit is returned.
                val markItem = state!!.value as NativeAd?
                if (markItem != null) {
                    // All six asset views are registered with the ad view before any content is
                    // filled in, including views that are hidden later.
                    val mainTab = adView.findViewById<MediaView>(R.id.ad_media)
                    val secondaryTab = adView.findViewById<ImageView>(R.id.ad_app_icon)
                    val traceability = adView.findViewById<TextView>(R.id.ad_headline)
                    val maxWidth = adView.findViewById<TextView>(R.id.ad_body)
                    val error = adView.findViewById<TextView>(R.id.ad_advertiser)
                    val first = adView.findViewById<Button>(R.id.ad_call_to_action)
                    adView.setMediaView(mainTab)
                    adView.setIconView(secondaryTab)
                    adView.setHeadlineView(traceability)
                    adView.setBodyView(maxWidth)
                    adView.setAdvertiserView(error)
                    adView.setCallToActionView(first)
                    traceability.text = markItem.getHeadline()
                    mainTab.setMediaContent(markItem.getMediaContent())
                    // If there is no icon, the icon view is hidden but stays registered.
                    val icon: he1? = markItem.getIcon()
                    if (icon != null) {
                        secondaryTab.setImageDrawable(icon.c as Drawable?)
                        // In Android, visibility 0 is View.VISIBLE and 8 is View.GONE.
                        secondaryTab.setVisibility(0)
                    } else {
                        secondaryTab.setVisibility(8)
                    }
                    val body = markItem.getBody()
                    // Blank counts as missing here, so a body of only spaces hides the view.
                    if (body == null || body.isBlank()) {
                        maxWidth.setVisibility(8)
                    } else {
                        maxWidth.setText(body)
                        maxWidth.setVisibility(0)
                    }
                    val advertiser = markItem.getAdvertiser()
                    if (advertiser == null || advertiser.isBlank()) {
                        error.setVisibility(8)
                    } else {
                        error.setText(advertiser)
                        error.setVisibility(0)
                    }
                    val callToAction = markItem.getCallToAction()
                    if (callToAction == null || callToAction.isBlank()) {
                        first.setVisibility(8)
                    } else {
                        first.setText(callToAction)
                        first.setVisibility(0)
                    }
                    // The ad is attached last, after every asset view has been registered and
                    // filled.
                    adView.setNativeAd(markItem)
                }
                return Unit
            }
            12 -> {
                // Returns a new AdDisposer over this state with 0 as its second argument, in place
                // of Unit.
                val statusBarInsets = AdDisposer(state, 0)
                return statusBarInsets
            }
            13 -> {
                state!!.value = p1 as NativeAd
                return Unit
            }
            14 -> {
                val adView = p1 as NativeAdView
                val markItem2 = state!!.value as NativeAd?
                try {
                    if (markItem2 == null) {
                        // With no ad stored, the headline and media views are still registered,
                        // and the other four asset views are hidden.
                        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
                        headlineView.setText("")
                        adView.setHeadlineView(headlineView)
                        adView.findViewById<TextView>(R.id.ad_body).setVisibility(8)
                        adView.setMediaView(adView.findViewById<MediaView>(R.id.ad_media))
                        adView.findViewById<ImageView>(R.id.ad_app_icon).setVisibility(8)
                        adView.findViewById<TextView>(R.id.ad_advertiser).setVisibility(8)
                        adView.findViewById<Button>(R.id.ad_call_to_action).setVisibility(8)
                    } else {
                        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
                        headlineView.setText(markItem2.getHeadline())
                        adView.setHeadlineView(headlineView)
                        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
                        // Unlike kind 11, each optional view is registered only when it is shown.
                        // The checks also differ: the body is hidden only when null, and the
                        // advertiser and call to action are hidden when null or zero length. For
                        // example, an advertiser of two spaces is shown here but hidden by kind
                        // 11.
                        if (markItem2.getBody() == null) {
                            bodyView.setVisibility(8)
                        } else {
                            bodyView.setVisibility(0)
                            bodyView.setText(markItem2.getBody())
                            adView.setBodyView(bodyView)
                        }
                        adView.setMediaView(adView.findViewById<MediaView>(R.id.ad_media))
                        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
                        // getIcon is called twice, and the drawable comes from the second call's
                        // result.
                        if (markItem2.getIcon() != null) {
                            val icon: he1? = markItem2.getIcon()
                            iconView.setImageDrawable(icon?.c as Drawable?)
                            iconView.setVisibility(0)
                            adView.setIconView(iconView)
                        } else {
                            iconView.setVisibility(8)
                        }
                        val advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)
                        val advertiser = markItem2.getAdvertiser()
                        // i is 1 when the advertiser is missing or has zero length, and 0
                        // otherwise. y below follows the same pattern for the call to action.
                        val i = if (advertiser == null || advertiser.length == 0) 1 else 0
                        if (i != 0) {
                            advertiserView.setVisibility(8)
                        } else {
                            advertiserView.setVisibility(0)
                            advertiserView.setText(markItem2.getAdvertiser())
                            adView.setAdvertiserView(advertiserView)
                        }
                        val callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)
                        val callToAction = markItem2.getCallToAction()
                        val y = if (callToAction == null || callToAction.length == 0) 1 else 0
                        if (y != 0) {
                            callToActionView.setVisibility(8)
                        } else {
                            callToActionView.setVisibility(0)
                            callToActionView.setText(markItem2.getCallToAction())
                            adView.setCallToActionView(callToActionView)
                        }
                        // The ad is attached only after the optional views that are shown have
                        // been registered.
                        adView.setNativeAd(markItem2)
                    }
                } catch (e: Exception) {
                }
                return Unit
            }
            15 -> {
                // Same as kind 12, but passes 1 as the second AdDisposer argument.
                val first4 = AdDisposer(state, 1)
                return first4
            }
            16 -> {
                val indication = p1 as String
                state!!.value = indication
                return Unit
            }
            17 -> {
                state!!.value = p1 as androidx.compose.ui.layout.z_2
                return Unit
            }
            else -> {
                // Any kind outside 0 to 17, including negative values, lands here.
                state!!.value = p1 as o0.w_2
                return Unit
            }
        }
    }
}
