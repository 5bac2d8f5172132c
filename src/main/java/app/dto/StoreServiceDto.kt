/*
 * Serializable label and name pair for a store service, both nullable and optional.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class StoreServiceDto(
    val label: String? = null,
    val name: String? = null
)
