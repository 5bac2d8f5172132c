/*
 * Serializable wish list response; id is required, and products is nullable but, unlike the other
 * optional fields here, has no default value.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class WishListResponseDtoApiModel(
    val id: String,
    val products: List<ProductSummaryDtoApiModel>?
)
