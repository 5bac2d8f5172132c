/*
 * Serializable request body holding one required string, value, with no default.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductReviewFeedbackRequestDtoApiModel(
    val value: String
)
