package app.model2

/**
 * Only the two recommendation counts are required; the other fields may be null.
 */
data class ReviewStatistic(
    val rating: Double?,
    val recommendedCount: Long,
    val notRecommendedCount: Long,
    val totalReviewCount: Long?,
    val ratingRange: Long?,
    val ratingDistribution:ArrayList<Any>? = arrayListOf(),
    val secondaryRatings: ArrayList<Any>? = arrayListOf()
)

/** The page counts of a list of reviews, as the reviews screens name them. */
typealias PaginationInfo = PageInfo
