package app.product.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pending.PendingAction

/**
 * Waits 750 ms, runs every pending action held in the state and then empties it.
 */
internal class DelayedClearJob(
    private val stage2: K0.Z_2<List<PendingAction>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during the delay, every action stays pending.
        delay(750L)
        for (item in stage2.value) {
            item.run()
        }
        // Runs after the loop, so an action that throws leaves the whole list in place.
        stage2.value = emptyList<PendingAction>()
    }
}
