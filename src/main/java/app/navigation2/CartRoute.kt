package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Forwards trackingArgs positionally to ListFlagRoute; the consent flag keeps its default.
 */
@Serializable
@ConsistentCopyVisibility
data class CartRoute internal constructor(
    val redirectUrl: String? = null,
    val trackingArgs: List<String>? = null,
): ListFlagRoute(
    trackingArgs,
)
