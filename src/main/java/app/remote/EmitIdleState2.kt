/*
 * Emits the IdleState result into the given collector; private to this file.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

private suspend fun emitIdleState(flow: FlowCollector<Result<Nothing>>) {
    flow.emit(IdleState)
}
