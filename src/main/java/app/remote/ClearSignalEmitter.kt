/*
 * Emits a single IdleState into the given collector and nothing more.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

class ClearSignalEmitter {
    suspend fun emitIdle(collector: FlowCollector<Result<Unit>>) {
        collector.emit(IdleState)
    }
}
