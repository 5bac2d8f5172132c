package app.navigation2

import kotlinx.serialization.Serializable

/**
 * productImageUrl has no default and must always be supplied; productSku may be null.
 */
@Serializable
@ConsistentCopyVisibility
data class CustomizationRoute internal constructor(
    val productSku: String? = null,
    val productImageUrl: String,
): ListFlagRoute(needsConsentSync = false)
