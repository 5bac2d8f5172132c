package app.navigation2

import kotlinx.serialization.Serializable

/**
 * trackingArgs is passed to ListFlagRoute as items and defaults to null.
 */
@Serializable
data class SearchRoute(val trackingArgs: List<String>? = null) : ListFlagRoute(trackingArgs)
