package app.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PriceDtoApiModel(
    val currency: String? = null,
    val onSale: Boolean? = null,
    @Contextual val price: Double? = null,
    @Contextual val discount: Double? = null,
    @Contextual val discountPrice: Double? = null,
    @Contextual val discountPercentage: Double? = null,
    val startFrom: Boolean? = null
)
