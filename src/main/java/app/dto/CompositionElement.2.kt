package app.dto

import kotlinx.serialization.Serializable

/**
 * An element of the composition (shell, thermal-layer, acrylic-trim, hood, thermal-layer, flap, pockets ...)
 *
 * @property elementLabel - Label

 * @property layers - Layers
 */
@Serializable
data class CompositionElement(
    val elementLabel: String = "",
    val layers: List<CompositionLayer?> = emptyList()
)
