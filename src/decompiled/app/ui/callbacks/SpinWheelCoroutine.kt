/*
 * Runs one wheel spin: it animates the rotation to a random angle, finds the option under the
 * pointer, picks a truth or dare from the mode and hands a pointer animation to l9.w_2.s. State
 * flows through the h1_2 holders: isSpinning is false during the spin and true once the result is
 * set, while spinState goes from Spinning to Stopped. Sounds play only when isSoundOn allows, with
 * player errors swallowed by runCatching.
 */
package app.ui.callbacks

import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.material3.n5_2
import androidx.compose.runtime.h1_2
import com.alnora.verdadoreto.ui.screens.isSoundOn
import kotlinx.coroutines.CoroutineScope

internal class SpinWheelCoroutine(
    private val options: List<String>,
    private val spinPlayer: MediaPlayer?,
    private val rotation: n.c_2<Float, *>,
    private val tickPlayer: MediaPlayer?,
    private val primaryOptions: List<String>,
    private val secondaryOptions: List<String>,
    private val vibrator: Vibrator?,
    private val winPlayer: MediaPlayer?,
    private val scope: CoroutineScope,
    private val isSpinning: h1_2,
    private val spinState: h1_2,
    private val showResult: h1_2,
    private val selectedName: h1_2,
    private val selectionMode: h1_2,
    private val reversed: h1_2,
    private val selectedPlayer: h1_2,
    private val pointerAnim: n.c_2<Float, *>,
):suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(receiver: CoroutineScope) {
        // With no options the integer modulo by options.size below would throw.
        if (options.isEmpty()) return
        var landedIndex: Int
        isSpinning.value = false
        spinState.value = Spinning
        if (isSoundOn(showResult)) {
            if (spinPlayer != null) {
                runCatching {
                    spinPlayer.seekTo(0)
                    spinPlayer.start()
                }
            }
        }
        val random = d9.d_2.a
        val extraTurns = random.c() * 360f
        val startAngle = random.d().nextFloat() * 360f
        // The target adds to the current rotation, so each spin continues from where the previous
        // one stopped.
        val targetAngle = (rotation.d() as Number).toFloat() + extraTurns + startAngle
        rotation.c(
            targetValue = targetAngle,
            animationSpec = n.d_2.r(durationMillis = 4500, easing = n.w_2.a)
        )
        // Stopped is set only after rotation.c returns.
        spinState.value = Stopped
        if (isSoundOn(showResult)) {
            if (tickPlayer != null) {
                runCatching {
                    tickPlayer.seekTo(0)
                    tickPlayer.start()
                }
            }
        }
        // The option under the pointer at 270 degrees is the one selected
        val sweep = 360f / options.size
        // Example with 4 options, so a sweep of 90: rotation 400 gives rel -130, which wraps to
        // 230 and lands on index 2.
        val rel = 270f - (rotation.d() as Number).toFloat()
        // The double modulo maps negative angles into 0 to 360, and the small offset pushes an
        // angle lying exactly on a sector boundary into the following sector.
        val norm = (rel % 360f + 360f) % 360f + 0.0001f
        landedIndex = (norm / sweep).toInt() % options.size
        landedIndex = (landedIndex + options.size) % options.size
        selectedName.value = options[landedIndex]
        // TRUTH always sets reversed to true, DARE to false, and RANDOM picks one at random.
        val newReversed = when (selectionMode.value as ChallengeMode) {
            ChallengeMode.TRUTH -> true
            ChallengeMode.RANDOM -> random.d().nextBoolean()
            ChallengeMode.DARE -> false
        }
        reversed.value = newReversed
        // Reversed prefers primaryOptions and falls back to secondaryOptions, the other case swaps
        // the order, and both lists empty give an empty string.
        val selected = if (newReversed) {
            when {
                primaryOptions.isNotEmpty() -> primaryOptions.random()
                secondaryOptions.isNotEmpty() -> secondaryOptions.random()
                else -> ""
            }
        } else {
            when {
                secondaryOptions.isNotEmpty() -> secondaryOptions.random()
                primaryOptions.isNotEmpty() -> primaryOptions.random()
                else -> ""
            }
        }
        selectedPlayer.value = selected
        isSpinning.value = true
        // Dares asking to dance or sing get vibration, sound and the shake animation
        val shouldSkip = if (!newReversed) {
            val lower = (selectedPlayer.value as String).lowercase()
            listOf("baila", "cantar").any { lower.contains(it) }
        } else false
        if (shouldSkip) {
            try {
                vibrator?.vibrate(VibrationEffect.createOneShot(120, VibrationEffect.DEFAULT_AMPLITUDE))
            } catch (t: Exception) {
                // Vibration failures are ignored
            }
            // This sound reads showResult.value directly instead of calling isSoundOn.
            if (showResult.value as Boolean) {
                if (winPlayer != null) {
                    runCatching {
                        winPlayer.seekTo(0)
                        winPlayer.start()
                    }
                }
            }
            // Returns early, so these dares get ShakeAnimation on the pointer instead of the n5_2
            // block below.
            l9.w_2.s(scope, null, ShakeAnimation(pointerAnim), 3)
            return
        }
        // Every other outcome passes an n5_2 block on the same pointer animation.
        l9.w_2.s(scope, null, n5_2(pointerAnim, null, 2), 3)
    }
}
