package app.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object still decodes.
 */
@Serializable
data class PrivacyCategoryDtoApiModel(
    val id: Int? = null,
    val vendors: List<PrivacyVendorDtoApiModel>? = null
)
