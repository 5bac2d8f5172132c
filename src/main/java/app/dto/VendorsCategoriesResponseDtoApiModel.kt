/*
 * Serializable response holding an optional list of privacy categories, null when absent.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class VendorsCategoriesResponseDtoApiModel(
    val privacyCategories: List<PrivacyCategoryDtoApiModel>? = null,
)
