/*
 * Serializable shipping condition whose four fields are all optional, each defaulting to null when
 * absent.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductSkuShippingConditionDto(
    val isBest: Boolean? = null,
    val mode: String? = null,
    val price: Double? = null,
    val zone: String? = null
)
