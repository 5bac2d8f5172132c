package app.dto

import kotlinx.serialization.Serializable

/**
 * location and description must be present; postalTown and name fall back to null.
 */
@Serializable
data class Locality(
    val location: CityAutocompleteLocation,
    val description: String,
    val postalTown: String? = null,
    val name: String? = null
)
