/*
 * Holds a wish list id and its nullable product list; neither property has a default.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class WishListResponseDtoApiModel(
    val id: String,
    val products: List<String>?,
)
