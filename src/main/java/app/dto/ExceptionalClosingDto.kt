/*
 * A serializable closing period from one date to another; either end may be null.
 */
package app.dto

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class ExceptionalClosingDto(
    val from: LocalDate? = null,
    val to: LocalDate? = null
)
