/*
 * Fetches one review page for a reference through the repository's API service, maps it to a
 * review list entity and emits it as a success; a 404 becomes an empty page, and any other
 * exception propagates without emitting.
 */
package app.remote

import app.model2.PageInfo
import app.model2.ReviewListEntity
import retrofit2.HttpException
import app.mapper.toReviewListEntity
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

internal suspend fun FlowCollector<Result<ReviewListEntity>>.fetchConfig(
    service: ReviewsRepository, reference: String, pageNumber: Int, pageSize: Int, flag: Boolean
) {

    val reviews = try {
        toReviewListEntity(
            service.reviewsApiService.getReviews(
                reference,
                pageNumber,
                pageSize,
                flag,
            )
        )
    } catch (e: Exception) {
        // A missing review list is reported as an empty page.
        if ((e as? HttpException)?.code() == 404) {
            // No reviews, a null second field and PageInfo(0, 0).
            ReviewListEntity(
                emptyList(),
                null,
                PageInfo(0L, 0L),
            )

        } else {
            throw e
        }
    }

    emit(SuccessResult(reviews))
}
