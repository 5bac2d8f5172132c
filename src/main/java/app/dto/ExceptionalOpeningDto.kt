package app.dto

import com.lorvavo.kiabi.activity.data.datasources.api.models.OpeningHoursDto
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * date and hours may each be absent; a missing hours list stays null, not empty.
 */
@Serializable
internal data class ExceptionalOpeningDto(
    val date: LocalDate? = null,
    val hours: List<OpeningHoursDto>? = null
)
