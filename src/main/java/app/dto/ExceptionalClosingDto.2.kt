/*
 * Serializable closing period whose from and to dates each default to null, so either may be
 * absent.
 */
package app.dto

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class ExceptionalClosingDto(
    val from: LocalDate? = null,
    val to: LocalDate? = null

)
