package app.reviews2

import app.core.repo.MultiRoleHolder
import app.image2.DelegatingWrapper
import app.model2.FeedbackChoice
import app.model2.ReviewListEntity
import app.remote.ReviewsRepository
import app.reviews.ReviewFilterCollector
import app.usecases.ReviewsUseCases
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import result.Result
import result.SuccessResult

/** Reviews asked for at each page. */
const val REVIEWS_PAGE_SIZE = 10

/**
 * getProductReviewsUseCase(productCode, page, loaded, otherLocales): a page of the product's reviews,
 * after the reviews already [loaded] (ReviewFilterCollector, mode 0: the statistics and page info are the new page's).
 */
operator fun MultiRoleHolder.invoke(
    productCode: String,
    page: Int,
    loaded: ReviewListEntity?,
    otherLocales: Boolean,
): Flow<Result<ReviewListEntity>> =
    flow {
        (value as ReviewsRepository).getReviews(productCode, page, REVIEWS_PAGE_SIZE, otherLocales)
            .collect(ReviewFilterCollector(this, 0, otherLocales, loaded))
    }

/** postProductReviewFeedbackUseCase(productCode, reviewId, choice): the vote, answered with the choice once sent. */
operator fun DelegatingWrapper.invoke(productCode: String, reviewId: String, choice: FeedbackChoice): Flow<Result<FeedbackChoice>> =
    (delegate as ReviewsRepository).postFeedback(productCode, reviewId, choice.value).map { result ->
        if (result is SuccessResult) SuccessResult(choice) else @Suppress("UNCHECKED_CAST") (result as Result<FeedbackChoice>)
    }

/** The helpfulness vote's use case under the name SubmitHelpfulnessVote reads (its delegate is the repository). */
val ReviewsUseCases.repository: DelegatingWrapper get() = postProductReviewFeedbackUseCase
