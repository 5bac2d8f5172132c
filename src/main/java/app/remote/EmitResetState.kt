/*
 * Emits IdleState into the given collector, returning it to idle.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

internal suspend fun emitResetState(flow: FlowCollector<Result<Nothing>>) {
    flow.emit(IdleState)
}
