package app.navigation2

import kotlinx.serialization.Serializable

/**
 * dummyParam defaults to null, so AccountSettingsRoute() needs no arguments.
 */
@Serializable
data class AccountSettingsRoute(val dummyParam: String? = null) : ListFlagRoute(needsConsentSync = false)
