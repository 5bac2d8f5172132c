/*
 * A serializable opening for one date with its own opening-hours list; both fields may be null.
 */
package app.dto

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class ExceptionalOpeningDto(
    val date: LocalDate? = null,
    val hours: List<OpeningHoursDto>? = null
)
