package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Opts out of consent sync; logout defaults to false when omitted.
 */
@Serializable
@ConsistentCopyVisibility
data class AuthRoute internal constructor(
    val redirectUrl: String? = null,
    val logout: Boolean = false,
    val trackingArgs: List<String>? = null,
): ListFlagRoute(needsConsentSync = false)
