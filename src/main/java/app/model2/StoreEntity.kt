package app.model2

/**
 * Represents a store, with an address and opening hours
 */

data class StoreEntity
/**
 * Only id, addressLines and isFavorite are required; latitude and longitude may each be null
 * independently.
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
    val openingHours: Map<String, String>?,
    val exceptionalClosingDays: List<String>?,
    val exceptionalOpeningDays: Map<String, String>?,
    val isFavorite: Boolean,
)
