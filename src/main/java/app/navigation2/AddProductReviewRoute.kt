package app.navigation2

import kotlinx.serialization.Serializable

/**
 * productId is required; preview defaults to null and may be omitted.
 */
@Serializable
data class AddProductReviewRoute(
    val productId: String,
    val preview: String? = null,
) : ListFlagRoute(needsConsentSync = false)
