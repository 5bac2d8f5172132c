/*
 * A serializable seller: a required name, with an optional page URL and return policy.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class SellerDto(
    val name: String,
    val pageUrl: String? = null,
    val returnPolicy: String? = null,
)
