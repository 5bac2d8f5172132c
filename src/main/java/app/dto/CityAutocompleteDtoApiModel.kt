package app.dto

import kotlinx.serialization.Serializable

/**
 * localities has no default, so the key is required, though it may be empty.
 */
@Serializable data class CityAutocompleteDtoApiModel(
    val localities: List<Locality>
)
