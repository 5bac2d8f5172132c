/*
 * Describes one autocomplete locality whose location is read by a custom serializer; postal town
 * and name may be missing.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class Locality(
    @Serializable(with = CityAutocompleteLocationSerializer::class) val location: CityAutocompleteLocation,
    val description: String,
    val postalTown: String? = null,
    val name: String? = null
)
