/*
 * Serializable price with currency, on-sale and start-from flags; the three discount fields are
 * optional.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class PriceModel(
    val currency: String,
    val discount: Double? = null,
    val discountPercentage: Double? = null,
    val discountPrice: Double? = null,
    val onSale: Boolean,
    val price: Double,
    val startFrom: Boolean
)
