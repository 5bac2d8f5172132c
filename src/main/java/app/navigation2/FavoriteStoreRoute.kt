package app.navigation2

import kotlinx.serialization.Serializable

/**
 * The Kotlin source of the decompiled FavoriteStoreRoute.java: the favourite store step, with a
 * "later" button unless [showLaterButton] is false; it opts out of consent sync.
 */
@Serializable
data class FavoriteStoreRoute(val showLaterButton: Boolean = true) : ListFlagRoute(needsConsentSync = false)
