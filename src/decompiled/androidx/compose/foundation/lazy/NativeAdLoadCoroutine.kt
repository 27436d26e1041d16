/*
 * Supplies three suspend helpers. scrollToItemAnimated reads a density from the state's f value
 * and hands the index, 100 and that density to d1_2.a. animateToIndex forwards the index and the
 * spec's b to the animatable. nativeAdLoadCoroutineInitial initializes MobileAds, then makes up to
 * three load attempts on the IO dispatcher and stores the first non-null ad in state.
 */
package androidx.compose.foundation.lazy

import android.content.Context
import androidx.compose.foundation.lazy.layout.d1_2
import androidx.compose.material3.jf
import androidx.compose.runtime.h1_2
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.lambdas.s2_2

suspend fun s2_2.scrollToItemAnimated(
    state: m0_2,
    index: Int
) {
    val density = (state.f.value as y_2).i
    d1_2.a(e0_2(this, state, 0), index, 100, density)
}

suspend fun animateToIndex(
    animatable: n.c_2<Int, *>,
    index: Int,
    spec: jf
) {
    animatable.c(index, spec.b)
}

suspend fun nativeAdLoadCoroutineInitial(
    context: Context,
    state: h1_2<NativeAd?>
) {
    // A failed initialization is swallowed, so loading is still attempted.
    try {
        MobileAds.initialize(context)
    } catch (e: Exception) {
    }

    // If state already holds an ad, the loop body never runs and no load is made.
    var retryCount = 0
    val maxRetries = 3

    // Stops as soon as an ad is present; waits a little longer after each failed attempt
    while (state.value == null && retryCount < maxRetries) {
        @Suppress("UNCHECKED_CAST")
        val result = withContext(
            Dispatchers.IO,
            androidx.compose.foundation.lazy.grid.l0_2(context, null, 14) as suspend CoroutineScope.() -> NativeAd?
        )
        if (result != null) {
            state.value = result
            return
        }

        // The wait grows in equal steps: 800 ms after the first failure, 1600 after the second and
        // 2400 after the third, after which the loop ends with state unchanged.
        retryCount++
        delay(800L * retryCount)
    }
}
