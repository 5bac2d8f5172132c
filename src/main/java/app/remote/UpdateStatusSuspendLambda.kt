package app.remote

import app.model2.FeedbackChoice
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The helpfulness vote's flow body: sends [helpfulness] on the review and emits the backend's answer. */
class UpdateStatusSuspendLambda(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: ReviewsRepository,
    private val productCode: String,
    private val reviewId: String,
    private val helpfulness: FeedbackChoice,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.postFeedback(productCode, reviewId, helpfulness.value))
    }
}
