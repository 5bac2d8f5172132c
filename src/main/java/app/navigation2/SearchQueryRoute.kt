package app.navigation2

import kotlinx.serialization.Serializable

/**
 * dummyParam defaults to null, so this route needs no arguments.
 */
@Serializable
data class SearchQueryRoute(val dummyParam: String? = null) : ListFlagRoute(needsConsentSync = false)
