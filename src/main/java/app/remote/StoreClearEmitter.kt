package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

class StoreClearEmitter(
) : suspend (FlowCollector<Result<Nothing>>) -> Unit {
    /** The lowered-lambda form (arity, continuation), as the merged holders build it. */
    constructor(arity: Int, continuation: Any?) : this()

    override suspend fun invoke(
        collector: FlowCollector<Result<Nothing>>,
    ) {
        // Emits IdleState only, so no data reaches the collector.
        collector.emit(IdleState)
    }
}
