/*
 * Serializable key with an optional value that defaults to null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class Recyclability(
    val key: String,
    val value: String? = null
)
