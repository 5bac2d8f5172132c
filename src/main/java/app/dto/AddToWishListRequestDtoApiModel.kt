/*
 * Serializable request body with one required string field, refCo.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class AddToWishListRequestDtoApiModel(
    val refCo: String,
)
