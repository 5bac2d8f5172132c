/*
 * Serializable set of four string paths, each becoming an empty string when missing from decoded
 * input.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class MkpStaticPaths(
    val faq: String = "",
    val becomeVendor: String = "",
    val cgu: String = "",
    val businessConditions: String = "",
)
