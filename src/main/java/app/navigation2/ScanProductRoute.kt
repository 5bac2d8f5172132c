package app.navigation2

import kotlinx.serialization.Serializable

/**
 * dummyParam defaults to null, so ScanProductRoute() needs no arguments here.
 */
@Serializable
data class ScanProductRoute(val dummyParam: String? = null) : ListFlagRoute(needsConsentSync = false)
