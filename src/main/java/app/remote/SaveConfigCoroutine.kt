/*
 * Posts a product review built field by field from the AddReviewEntity, using key as the product
 * id, and then emits a success with no payload.
 */
package app.remote

import app.dto.ProductReviewRequestDtoApiModel
import app.model2.AddReviewEntity
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

suspend fun FlowCollector<Result<Unit>>.saveConfig(
    localSource: ReviewsRepository,
    key: String,
    config: AddReviewEntity
) {
    localSource.reviewsApiService.postReview(
        productId = key,
        body = ProductReviewRequestDtoApiModel(
            agreedToTermsAndConditions = config.agreedToTermsAndConditions,
            userEmail = config.userEmail,
            userNickname = config.userNickname,
            reviewText = config.reviewText,
            isRecommended = config.isRecommended,
            rating = config.rating,
            title = config.title,
            purchaseWeb = config.purchaseWeb,
            fp = config.fp,
            ratingQuality = config.ratingQuality,
            ratingComfort = config.ratingComfort,
            ratingStyle = config.ratingStyle,
            ratingFit = config.ratingFit
        )
    )
    // This line runs only after postReview returns. Any exception that postReview throws
    // propagates uncaught, so a failed post emits no success.
    emit(
        SuccessResult(Unit
        )
    )
}
