/*
 * Turns an ad-loading callback into a continuation result: with kind 0 the value is cast to a
 * native ad and resumed, and any other kind casts it to a load error and resumes with null.
 */
package app.ui.callbacks

import com.google.android.gms.ads.nativead.NativeAd
import kotlin.coroutines.resume

internal class NativeAdCallback(

    private val continuation: l9.g_2<NativeAd?>,
    private val kind:Int
): (Any?) -> Unit {
    override fun invoke(ad: Any?) {
        when (kind) {
            0 -> {
                ad as NativeAd
                // Resumption happens only while continuation.v() returns true.
                if (continuation.v()) {
                    continuation.resume(ad)
                }
            }
            else -> {
                ad as com.google.android.gms.ads.LoadAdError
                if (continuation.v()) {
                    continuation.resume(null)
                }
            }
        }
    }
}
