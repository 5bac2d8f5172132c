package app.dto

import kotlinx.serialization.Serializable

/**
 * Compositions
 *
 * @property mainVariant - Define if this composition is for a main variant

 * @property elements - Elements
 */
@Serializable
data class Compositions(
    @NameInBdd("main_variant") val mainVariant: Boolean = false,
    val elements: List<CompositionElement?> = emptyList()
)
