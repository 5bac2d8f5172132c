/*
 * Serializable group of six string paths: account, cart, policy, cookies, contact and report; any
 * field missing from decoded input becomes an empty string.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class StaticPaths(
    val account: String = "",
    val cart: String = "",
    val policy: String = "",
    val cookies: String = "",
    val contact: String = "",
    val report: String = "",
)
