package app.navigation2

import kotlinx.serialization.Serializable

/**
 * url is required; title defaults to null. Consent sync is turned off.
 */
@Serializable
@ConsistentCopyVisibility
data class LandingPageRoute internal constructor(
    val url: String,
    val title: String? = null,
): ListFlagRoute(needsConsentSync = false)
