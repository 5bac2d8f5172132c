package app.navigation2

import kotlinx.serialization.Serializable

/**
 * preview is nullable but has no default, so every caller must pass it, even as null.
 */
@Serializable
data class ProductReviewsRoute(
    val productId: String,
    val preview: String?,
) : ListFlagRoute(null, false)
