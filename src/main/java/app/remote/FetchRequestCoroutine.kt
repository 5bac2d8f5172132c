/*
 * Checks that an article is eligible for a size recommendation and throws InternalException
 * otherwise; when the repository holds an optimal size, requests a recommendation with a fresh
 * random UUID and converts it with toTimeRange. A missing stored size emits a success holding
 * null.
 */
package app.remote

import app.error2.InternalException
import app.model2.OptimalSizeResultEntity
import app.ui2.toTimeRange
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult
import retrofit2.HttpException
import java.util.UUID

internal suspend fun FlowCollector<Result<OptimalSizeResultEntity?>>.fetchRequest(
    source: OptimalSizeRepository, article: String
) {
    val api = source.optimalSizeApiService
    val eligibility = api.getSizeRecommendationEligibility(article)
    if (!eligibility.eligible) {
        throw InternalException("Unrelevant", null)
    }
    val size = source.getOptimalSize()
    // Only HttpException is caught; other failures propagate without emitting.
    val entity = if (size == null) null else try {
            api.getOptimalSize(
                article,
                size,
                UUID.randomUUID().toString()
            ).toTimeRange()
        } catch (e: HttpException) {
            // Never returns normally; rethrows the failure in the repository's form.
            source.handleHttpError(e)
        }
    emit(SuccessResult(entity))
}
