/*
 * Emits a single IdleState into the given collector and does nothing else.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

class ResetSignalEmitter {
    suspend fun emitIdle(collector: FlowCollector<Result<Unit>>) {
        collector.emit(IdleState)
    }
}
