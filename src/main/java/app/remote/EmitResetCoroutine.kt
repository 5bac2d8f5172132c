/*
 * Emits the idle state once, exactly as emitIdle does.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

internal suspend fun FlowCollector<Result<Unit>>.emitReset() {
        emit(IdleState)
    }
