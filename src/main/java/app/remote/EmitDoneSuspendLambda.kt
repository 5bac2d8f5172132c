package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.IdleState

/** The onStart action of a use-case flow: emits IdleState before the first value. */
class EmitDoneSuspendLambda(val arity: Int, val continuation: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(IdleState)
    }
}
