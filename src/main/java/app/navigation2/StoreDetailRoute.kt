package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Both storeId and storeName default to null, so either may be omitted.
 */
@Serializable
data class StoreDetailRoute(
    val storeId: String? = null,
    val storeName: String? = null,
) : ListFlagRoute(needsConsentSync = false)
