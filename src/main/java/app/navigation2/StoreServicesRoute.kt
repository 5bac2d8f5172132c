package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Carries the service strings directly; passes flag = false to ListFlagRoute.
 */
@Serializable
data class StoreServicesRoute(
    val services:List<String>
): ListFlagRoute(needsConsentSync = false)
