/*
 * Wraps a list of privacy category strings, which defaults to null when absent.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class VendorsCategoriesResponseDtoApiModel(
    val privacyCategories: List<String>? = null,
)
