/*
 * Emits IdleState once and behaves the same as emitDefault.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.Result

suspend fun FlowCollector<Result<Unit>>.emitEmpty(){
    emit(IdleState)
}
