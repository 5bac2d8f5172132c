package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Forwards trackingArgs and also sets needsConsentSync to false explicitly.
 */
@Serializable
@ConsistentCopyVisibility
data class ProductDetailRoute internal constructor(
    val productId: String,
    val trackingArgs: List<String>? = null,
): ListFlagRoute(
    trackingArgs,
    needsConsentSync = false,
)
