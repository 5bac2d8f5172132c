/*
 * Serializable wrapper for an optional android string that stays null when absent.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class UpdateURL(
    val android: String? = null
)
