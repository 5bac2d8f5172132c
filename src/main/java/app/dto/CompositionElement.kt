/*
 * Serializable element of a composition: a label with its ordered layers.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class CompositionElement(
    val elementLabel: String = "",

    val layers: List<CompositionLayer> = emptyList(),
)
