/*
 * Serializable error body; decoding fails unless both code and message are present.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class GenericErrorApiModel(
    val code: String,
    val message: String,
)
