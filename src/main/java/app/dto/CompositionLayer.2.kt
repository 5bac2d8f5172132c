package app.dto

import kotlinx.serialization.Serializable

/**
 * A layer of the element (face, dită, embroidery, pocket, padding, etc...)
 *
 * @property layerLabel - Label
 *
 * @property layerComposition - Layer composition
 *
 * @property certifications - Certifications
 */
@Serializable
data class CompositionLayer(
    val layerLabel: String = "",
    val layerComposition: String = "",
    val certifications: List<Certification?> = emptyList(),
)
