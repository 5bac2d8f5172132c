/*
 * Serializable layer with a label, composition text and certifications, all defaulting empty.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class CompositionLayer(
    val layerLabel: String = "",

    val layerComposition: String = "",

    val certifications: List<CompositionCertification> = emptyList(),
)
