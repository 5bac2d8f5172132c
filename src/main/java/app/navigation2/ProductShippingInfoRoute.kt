package app.navigation2

import kotlinx.serialization.Serializable

/**
 * productId may be null here, but skuId is always required.
 */
@Serializable
data class ProductShippingInfoRoute(
    val sellerId: Int,
    val isFromMarketPlace: Boolean,
    val productId: String?,
    val skuId: String,
) : ListFlagRoute(needsConsentSync = false)
