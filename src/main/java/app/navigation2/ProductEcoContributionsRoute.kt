package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Both productId and skuId are required and have no defaults.
 */
@Serializable
@ConsistentCopyVisibility
data class ProductEcoContributionsRoute internal constructor(
    val productId: String,
    val skuId: String,
): ListFlagRoute(needsConsentSync = false)
