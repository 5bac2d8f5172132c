package app.navigation2

import kotlinx.serialization.Serializable

/** The Kotlin source of the decompiled SelectCountryRoute.java (a route without arguments). */
@Serializable
data object SelectCountryRoute : ListFlagRoute()
