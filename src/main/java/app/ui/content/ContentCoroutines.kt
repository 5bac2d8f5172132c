package app.ui.content

import app.model2.EnvironmentEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The launch blocks NavigateNextHandler starts, under its names: the task classes run as coroutine bodies.

/** Keeps the environment, then hands whether it has stores to [then] on the main thread (LoadDataCoroutine). */
@Suppress("UNUSED_PARAMETER")
fun SelectEnvironmentCoroutine(
    then: NavigateNextHandler, viewModel: ContentViewModel, completion: Continuation<Any?>?, environment: EnvironmentEntity,
): suspend CoroutineScope.() -> Unit = { LoadDataCoroutine(then, viewModel, environment).run() }

/** Stores that the favourite-store step is skipped (ObserveStateCoroutine). */
@Suppress("UNUSED_PARAMETER")
fun ObserveStateCoroutine(viewModel: ContentViewModel, completion: Continuation<Any?>?): suspend CoroutineScope.() -> Unit =
    { ObserveStateCoroutine(viewModel).run() }

/** The main-thread half of LoadDataCoroutine: the kind 1 handler gets whether the environment has stores. */
class SessionUtils(
    private val implPlatform: NavigateNextHandler,
    private val viewModel: ContentViewModel,
    private val selectedEnv: EnvironmentEntity,
) {
    fun run() {
        implPlatform.invoke(selectedEnv.hasStores())
    }
}
