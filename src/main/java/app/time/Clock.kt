package app.time

/**
 * A merged class: the Int picks its role (2 getAuthProfile of AuthUseCases, 9 postProductReviewUseCase
 * of ReviewsUseCases, 17 the clock WebLogsFeature hands its upload writer). Nothing calls into the
 * use-case roles.
 */
class Clock(@JvmField val kind: Int)
