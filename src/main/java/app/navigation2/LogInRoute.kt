package app.navigation2

import kotlinx.serialization.Serializable

/** The Kotlin source of the decompiled LogInRoute.java (a route without arguments). */
@Serializable
data object LogInRoute : ListFlagRoute()
