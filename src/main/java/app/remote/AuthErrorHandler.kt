package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.Result

/**
 * The catch action of the getAuthToken flow: a failure reaches the collector as an error result
 * (its message, or "Unknown Error"). [which] tells the merged catch sites apart; [continuation] is
 * the unused slot of the original lambda.
 */
class AuthErrorHandler(
    val which: Int,
    val continuation: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        collector.emit(Result.Error(throwable.message ?: "Unknown Error", throwable))
    }
}
