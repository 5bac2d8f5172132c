package app.dto

import kotlinx.serialization.Serializable

/**
 * Every field is optional, so an absent value decodes as null, not zero.
 */
@Serializable
data class ProductSkuShippingDto(
    val conditions: List<ProductSkuShippingConditionDto>? = null,
    val earliestDeliveryDays: Long? = null,
    val laterDeliveryDays: Long? = null,
    val shippingDays: Long? = null
)
