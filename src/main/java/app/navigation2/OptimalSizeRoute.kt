package app.navigation2

import kotlinx.serialization.Serializable

/**
 * productId is required and has no default; consent sync is turned off.
 */
@Serializable
@ConsistentCopyVisibility
data class OptimalSizeRoute internal constructor(
    val productId: String,
): ListFlagRoute(needsConsentSync = false)
