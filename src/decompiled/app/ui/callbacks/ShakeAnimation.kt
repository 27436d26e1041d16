/*
 * Shakes an animated value: after f(0f) it animates six times, alternating targets of 18 and -18
 * at 35 ms each, then returns to 0 over 80 ms, about 290 ms of animation in total.
 */
package app.ui.callbacks

import kotlinx.coroutines.CoroutineScope

class ShakeAnimation(
    private val wheelRotation: n.c_2<Float, *>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        wheelRotation.f(0f)

        repeat(6) { cycle ->
            val direction = if (cycle % 2 == 0) 18f else -18f
            wheelRotation.c(
                targetValue = direction,
                animationSpec = n.d_2.r(durationMillis = 35)
            )
        }

        wheelRotation.c(
            targetValue = 0f,
            animationSpec = n.d_2.r(durationMillis = 80)
        )
    }
}
