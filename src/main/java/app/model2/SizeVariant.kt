/*
 * Describes one purchasable size of a product, with its price, stock quantity, seller and offer
 * details.
 */
package app.model2

/**
 * Only variants with quantity above zero can become ProductEntity's defaultSize.
 */
data class SizeVariant(
    val id: String,
    val code: String,
    val label: String,
    val price: PriceEntity,
    val quantity: Int,
    val isMarketPlace: Boolean,
    val shippingInfo: ShippingInfo?,
    val sellerId: Int,
    val sellerName: String?,
    val ecoContributions: List<EcoContribution>?,
    val offerId: Int?,
    val offerActive: Boolean
)
