/*
 * Serializable pairing of a language with a string-to-string alias map, both required.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class UniversalLinks(
    val language: String,
    val alias: Map<String, String>,
)
