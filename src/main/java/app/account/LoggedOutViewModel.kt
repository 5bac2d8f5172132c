package app.account

import app.images.ImageViewModel
import app.usecases.UserUseCases

/**
 * The log-in screen's view model (showLoginScreen): its secondary action, "Later" (SwitchingAction 14 launches
 * [load]), marks the log-in step skipped, which the onboarding's readiness check reads to complete without an account.
 */
class LoggedOutViewModel(val userUseCases: UserUseCases) : ImageViewModel() {
    override suspend fun load() = userUseCases.userRepository.preferences.setIgnoreLogIn(true)
}
