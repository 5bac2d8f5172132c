package app.remote

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import result.DataEmpty

// Two stages of the main screen's account flow (activity.main.coroutines.CollectMainFlow).

/** The flow's source: the signed-in customer's account (AccountRepository.fetch, no anonymous cart to merge). */
class ReplaceSelectedProduct(val repository: AccountRepository, val completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(repository.fetch(null))
}

/** The flow's first catch: a failure ends it with DataEmpty (no account). */
class EmitNoneState(val arity: Int, val completion: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) = collector.emit(DataEmpty)
}
