package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

/**
 * Emits IdleState once to the collector, then returns.
 */
suspend fun FlowCollector<Result<Nothing>>.emitRetryLoading() {
    emit(IdleState)
}
