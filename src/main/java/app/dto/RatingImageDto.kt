/*
 * Pairs a rating image's index with its URL; both fields are required.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class RatingImageDto(
    val index: Long,
    val url: String
)
