package app.navigation2

import kotlinx.serialization.Serializable

/**
 * trackingArgs is passed to PageInfo as pageData and defaults to null.
 */
@Serializable
data class SearchRoute(val trackingArgs: List<String>? = null) : PageInfo(pageData = trackingArgs)
