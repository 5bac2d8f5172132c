/*
 * Emits IdleState, not a separate none state, into the given collector.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

private suspend fun emitNoneState(flow: FlowCollector<Result<Nothing>>) {
    flow.emit(IdleState)
}
