/*
 * Describes a store with optional contact details, coordinates and services. Regular weekly hours
 * sit next to date-specific closures and openings, and all schedule fields may be null. Its
 * constructor is internal to the module.
 */
package app.model2

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

/**
 * Represents a store, with an address and opening hours
 */

data class StoreEntity
/**
 * Each weekday maps to one start/end pair or null, while an exceptional opening date holds a list
 * of pairs.
 */
internal constructor(
    val id: String,
    val name: String?,
    val addressLines: List<String>,
    val postalCode: String?,
    val locality: String?,
    val phone: String?,
    val country: String?,
    val latitude: Double?,
    val longitude: Double?,
    val services: List<String>?,
    val openingHours: Map<DayOfWeek, Pair<LocalTime, LocalTime>?>?,
    val exceptionalClosingDays: List<LocalDate>?,
    val exceptionalOpeningDays: Map<LocalDate, List<Pair<LocalTime, LocalTime>>?>?,
    val isFavorite: Boolean,
)
