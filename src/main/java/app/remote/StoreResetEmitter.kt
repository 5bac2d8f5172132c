/*
 * Emits a single IdleState to its collector and then completes, with no result after it.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

class StoreResetEmitter(
) : suspend (FlowCollector<Result<Nothing>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Result<Nothing>>,
    ) {
        collector.emit(IdleState)
    }

}
