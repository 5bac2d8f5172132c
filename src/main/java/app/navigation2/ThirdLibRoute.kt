package app.navigation2

import kotlinx.serialization.Serializable

/**
 * A data class needs a constructor property, so dummyParam exists and defaults to null.
 */
@Serializable
@ConsistentCopyVisibility
data class ThirdLibRoute internal constructor(
    val dummyParam: String? = null,
): ListFlagRoute(needsConsentSync = true)
