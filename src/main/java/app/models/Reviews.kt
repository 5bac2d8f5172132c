package app.models

import kotlinx.serialization.Serializable

/**
 * Statistics may be absent from input and default to null; reviews must be present.
 */
@Serializable
data class Reviews (
    val reviewStatistics   : ReviewStatistics? = null,
    val reviews: List<ReviewModel>
) {
    companion object {}
}
