/*
 * Serializable name/value pair describing one cookie in remote configuration.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class AddCookies(
    val name: String,
    val value: String
)
