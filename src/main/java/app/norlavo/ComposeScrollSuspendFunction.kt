/*
 * Runs one of two jobs chosen by which: 0 calls the store's data loader once, and any other value
 * stores each value the source emits while the flow is collected.
 */
package app.norlavo

import kotlinx.coroutines.CoroutineScope

internal class ComposeScrollSuspendFunction(
    val viewModel: FloatValueStore,
    val which: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (which) {
            0 -> {
                viewModel.dataLoader.load()
            }
            else -> {
                viewModel.valueSource.observeValues().collect { viewModel.store(it) }
            }
        }
    }
}
