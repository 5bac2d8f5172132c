package clientmode

import explanation.ExplanationController
import kotlinx.coroutines.CoroutineScope

/** Launched by the overlay to show the long-snapshot explanation ([unused] is the lowered lambda's completion slot). */
class ShowExplanationTask(
    private val controller: ExplanationController,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.showExplanation()
    }
}
