/*
 * Holds an opening time span as two optional strings, both defaulting to null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpeningHoursDto(
    val from: String? = null,
    val to: String? = null
)
