package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Forwards trackingArgs positionally to ListFlagRoute, leaving needsConsentSync at its default.
 */
@Serializable
@ConsistentCopyVisibility
data class HomeRoute internal constructor(
    val trackingArgs: List<String>? = null,
): ListFlagRoute(
    trackingArgs,
)
