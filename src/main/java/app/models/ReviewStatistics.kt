package app.models

import kotlinx.serialization.Serializable

/**
 * Empty companion exists so extensions can be declared on ReviewStatistics.Companion.
 */
@Serializable
data class ReviewStatistics(
    val ratingAvg: Double,
    val ratingCount: Int,
    val ratingDistribution: Map<Int, Int>
){
    companion object {}
}
