/*
 * Coroutine block that, when run, records through the user repository that onboarding has been
 * shown.
 */
package app.ui.callbacks

import app.userdata.UserRepository
import kotlinx.coroutines.CoroutineScope

internal class DelayedToggle(
    private val userRepository: UserRepository,
    private val mode:Int
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        userRepository.setOnboardingShown(true)
    }
}
