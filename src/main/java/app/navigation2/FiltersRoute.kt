package app.navigation2

import kotlinx.serialization.Serializable

/**
 * universeId and universeName are nullable but have no default, so callers must pass them.
 */
@Serializable
@ConsistentCopyVisibility
data class FiltersRoute internal constructor(
    val searchType: String = "CATEGORY",
    val search: String,
    val universeId: String?,
    val universeName: String?,
    val overridePageName: String? = null,
): ListFlagRoute(needsConsentSync = false)
