// Stands for Firebase App Distribution's tester sign-in manager (not served).
package app.distribution

import app.inject.ValueProvider
import java.util.concurrent.Executor

class SignInManager(
    @JvmField val installationsProvider: ValueProvider,
    @JvmField val taskExecutor: Executor,
) {
    @JvmField var signInPending: Boolean = false
}
