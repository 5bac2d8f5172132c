/*
 * A serializable privacy vendor: an id, a name and a policy URL, all optional.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyVendorDtoApiModel(
    val id: Int? = null,
    val name: String? = null,
    val policyUrl: String? = null
)
