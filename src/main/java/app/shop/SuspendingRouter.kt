package app.shop

import app.model2.FeedbackChoice
import app.reviews2.ReviewsViewModel
import kotlinx.coroutines.flow.FlowCollector
import result.IdleState
import result.SuccessResult

/**
 * The collector at the end of a use-case flow; [kind] 26 hands the helpfulness vote's answer to the
 * reviews page's events (the [value] vote once sent, an error as it came).
 */
class SuspendingRouter(private val kind: Int, private val owner: Any?, private val value: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 26 && value !== IdleState) {
            @Suppress("UNCHECKED_CAST")
            (owner as ReviewsViewModel)._events.emit(if (value is SuccessResult<*>) SuccessResult(this.value as FeedbackChoice) else value as result.Result<FeedbackChoice>)
        }
    }

    /** [emit] under the names that its kinds' resume frames re-enter (app/remote, result, app/norlavo). */
    suspend fun route(value: Any?) = emit(value)
    suspend fun performRequest(value: Any?) = emit(value)
}
