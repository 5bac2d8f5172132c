package app.remote

import app.model2.AccountEntity
import kotlinx.coroutines.flow.FlowCollector
import result.DataEmpty

// Two stages of the main screen's account flow (activity.main.coroutines.CollectMainFlow).

/** The flow's source: the signed-in customer's account (the first commit's replaceSelectedProduct, no anonymous cart to merge). */
class ReplaceSelectedProduct(val repository: AccountRepository, val completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) = replaceSelectedProduct(repository, collector as FlowCollector<AccountEntity>)
}

/** The flow's first catch: a failure ends it with DataEmpty (no account). */
class EmitNoneState(val arity: Int, val completion: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) = collector.emit(DataEmpty)
}
