/*
 * Serializable brand record pairing an identifier with its display label.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class BrandModel(
    val id: String,
    val label: String
)
