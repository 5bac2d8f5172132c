package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

// Flow body: emits the idle state.
class EmitSignalCollector {
    /**
     * Emits IdleState once and does nothing else.
     */
    suspend fun invokeSuspend(collector: FlowCollector<Result<Nothing>>) {
        collector.emit(IdleState)
    }
}
