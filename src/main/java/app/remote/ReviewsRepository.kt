/*
 * Turns the product-reviews API into cold flows of result.Result. Nothing runs until a flow is
 * collected. Each call runs on the collector's coroutine, and its catch operator turns any
 * upstream exception into one ErrorResult. When the exception has no message, that ErrorResult's
 * message falls back to the method's own name followed by "failed".
 */
package app.remote

import api.services.ProductReviewsApiService
import app.dto.ProductReviewFeedbackRequestDtoApiModel
import app.model2.AddReviewEntity
import app.model2.ReviewListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import result.ErrorResult
import result.Result
import result.SuccessResult

/** Product reviews: pages of reviews, new reviews and helpfulness votes. */
class ReviewsRepository(
    val reviewsApiService: ProductReviewsApiService,
) {
    fun getReviews(productId: String, page: Int, pageSize: Int, otherLocales: Boolean): Flow<Result<ReviewListEntity>> =
        flow { fetchConfig(this@ReviewsRepository, productId, page, pageSize, otherLocales) }
            .catch { emit(ErrorResult(it, it.message ?: "getReviews failed")) }

    fun addReview(productCode: String, data: AddReviewEntity): Flow<Result<Unit>> =
        flow { saveConfig(this@ReviewsRepository, productCode, data) }
            .catch { emit(ErrorResult(it, it.message ?: "addReview failed")) }

    /** Votes a review helpful or not ([value] as the backend names it). */
    fun postFeedback(productId: String, reviewId: String, value: String): Flow<Result<Unit>> = flow<Result<Unit>> {
        // If this call throws, the success emit below never runs and catch emits the ErrorResult
        // instead, so a collector gets either one SuccessResult or one ErrorResult.
        reviewsApiService.postReviewFeedback(productId, reviewId, ProductReviewFeedbackRequestDtoApiModel(value))
        emit(SuccessResult(Unit))
    }.catch { emit(ErrorResult(it, it.message ?: "postFeedback failed")) }
}
