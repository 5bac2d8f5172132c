package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Both productId and skuId are required and non-null for this route.
 */
@Serializable
data class ProductStockStoreRoute(
    val productId: String,
    val skuId: String,
) : ListFlagRoute(needsConsentSync = false)
