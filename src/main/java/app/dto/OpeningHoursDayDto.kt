/*
 * Serializable opening-hours entry that pairs a numeric day with optional hours.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpeningHoursDayDto(
    val day: Long,
    val hours: OpeningHoursDto? = null
)
