/*
 * Emits IdleState once into the collector and completes.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState

internal suspend fun FlowCollector<Any>.defaultEventEmitter() {
    emit(IdleState)
}
