package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Serialized as a navigation route, so every field must stay serializable.
 */
@Serializable
data class ProductListRoute(
    val search: String,
    val overridePageName: String? = null,
    /** "CATEGORY" or "URL". */
    val searchType: String = "CATEGORY",
    val universeId: String? = null,
    val universeName: String? = null,
    val trackingArgs: List<String>? = null
) : ListFlagRoute(trackingArgs)
