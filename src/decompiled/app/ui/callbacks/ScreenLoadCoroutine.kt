package app.ui.callbacks

import android.content.Context
import androidx.compose.foundation.text.m0_2
import androidx.compose.material3.ph
import androidx.compose.runtime.MutableState
import androidx.navigation.compose.q_2
import app.ads.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScreenLoadCoroutine(
    private val context: Context,
    private val adsEnabled: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val mode: Int
) {
    /**
     * Executes the appropriate suspendable function based on the mode.
     */
    suspend fun run() {
        if (mode == 0) {
            // adsEnabled must hold a Boolean. Null or another type makes this cast throw.
            if (!(adsEnabled.value as Boolean)) return

            // The first load waits 120 000 ms, two minutes, and later loads repeat at the same
            // interval. The loop ends only when adsEnabled turns false or the coroutine is
            // cancelled during delay.
            delay(120_000L)

            while (true) {
                // adsEnabled is a state variable, so it is checked again before each load
                if (adsEnabled.value as Boolean)
                {
                    AdManager.loadRewardedInterstitial(
                        context = context,
                        adUnitId = "ca-app-pub-0000000000000000/0000000000",
                        onAdLoaded = m0_2(secondaryState, 13),
                        onAdFailed = q_2(15)
                    )
                }

                // Check the condition after the operation in the while loop
                if (!(adsEnabled.value as Boolean)) break

                delay(120_000L)
            }
        }else{
            // Loads a pair of lists on Dispatchers.IO
            val result = withContext(Dispatchers.IO, ph(context, null, 2)) as Pair<*, *>

            // setting both initial state values
            adsEnabled.value = result.first
            secondaryState.value = result.second
        }
    }
}
