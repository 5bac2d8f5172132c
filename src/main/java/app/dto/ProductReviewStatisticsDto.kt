/*
 * Serializable review statistics for one product, where productId is the only required field and
 * every count, rating and list defaults to null when absent.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductReviewStatisticsDto(
    val notRecommendedCount: Long? = null,
    val productId: String,
    val rating: Double? = null,
    val ratingDistribution: List<RatingDistributionDto>? = null,
    val ratingRange: Long? = null,
    val recommendedCount: Long? = null,
    val secondaryRatings: List<SecondaryRatingsDto>? = null,
    val totalReviewCount: Long? = null
)
