package app.navigation2

import kotlinx.serialization.Serializable

/**
 * trackingArgs is passed to ListFlagRoute as items; both fields default null.
 */
@Serializable
data class AccountRoute(
    val redirectUrl: String? = null,
    val trackingArgs: List<String>? = null,
) : ListFlagRoute(trackingArgs)
