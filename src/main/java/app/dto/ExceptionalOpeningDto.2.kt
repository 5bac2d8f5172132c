package app.dto

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Exceptionnal opening (dates avec horaires particuliers)
 */
@Serializable
data class ExceptionalOpeningDto(
    val date: LocalDate? = null,
    val hours: List<HoursDto>? = null
)
