package app.dto

import kotlinx.serialization.Serializable

/**
 * Most fields have no default and must be present when decoding; only offerId, sellerName,
 * shipping and ecoContributions may be omitted.
 */
@Serializable
data class Sku(
    val id: String,
    val label: String,
    val code: String,
    val order: Int,
    val quantity: Int,
    val salePrice: Double,
    val originPrice: Double,
    val discount: Double,
    val discountPercentage: Double,
    val purchasableOnWeb: Boolean,
    val purchasableOnStore: Boolean,
    val offerId: Int? = null,
    val sellerId: Int,
    val sellerName: String? = null,
    val offerActive: Boolean,
    val shipping: ProductSkuShippingDto? = null,
    val ecoContributions: List<EcoContribution>? = null
)
