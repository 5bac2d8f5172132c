package app.dto

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
data class Origin(
    val key: String,
    val value: List<String>
)
