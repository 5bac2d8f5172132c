/*
 * Serializable request body for adding a SKU; only skuCode is required, every other field has a
 * default.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class AddToCartRequestDtoApiModel(
    val skuCode: String,
    val recommended: Boolean = false,
    val idCusto: String? = null,
    val offerId: Int? = null,
    val serviceCode: String? = null,
)
