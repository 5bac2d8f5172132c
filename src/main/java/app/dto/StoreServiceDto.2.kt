/*
 * Describes one store service entry; label and name default to null when missing.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class StoreServiceDto(
    val label: String? = null,
    val name: String? = null,
)
