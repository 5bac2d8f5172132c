/*
 * Price in one currency; the three discount fields may each be null.
 */
package app.model2

data class PriceEntity(
    val currency: String,
    val discount: Double?,
    val discountPercentage: Double?,
    val discountPrice: Double?,
    val onSale: Boolean,
    val price: Double,
    val startFrom: Boolean
)
