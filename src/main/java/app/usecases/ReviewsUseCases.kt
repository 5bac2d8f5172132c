/*
 * Groups three review use cases; two take the reviews repository by default.
 */
package app.usecases

import app.core.repo.MultiRoleHolder
import app.image2.DelegatingWrapper
import app.remote.ReviewsRepository
import app.time.Clock

/**
 * postProductReviewUseCase is built from a fixed integer alone, with no repository.
 */
data class ReviewsUseCases(
    val reviewRepository: ReviewsRepository,
    val getProductReviewsUseCase: MultiRoleHolder = MultiRoleHolder(reviewRepository),
    val postProductReviewFeedbackUseCase: DelegatingWrapper = DelegatingWrapper(reviewRepository),
    val postProductReviewUseCase: Clock = Clock(9)
)
