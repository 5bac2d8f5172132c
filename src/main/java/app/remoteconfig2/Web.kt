/*
 * Serializable entry with required language and url, and contactEmail and cgv defaulting to null.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class Web(
    val language: String,
    val url: String,
    val contactEmail: String? = null,
    val cgv: String? = null,
)
