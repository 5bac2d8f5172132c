package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Passes no arguments, so every ListFlagRoute parameter keeps its default value.
 */
@Serializable
@ConsistentCopyVisibility
data class WishListRoute internal constructor(
    val dummyParam: String? = null,
): ListFlagRoute()
