/*
 * Serializable main-variant flag and its elements, both defaulting when omitted.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class Compositions(
    val mainVariant: Boolean = false,

    val elements: List<CompositionElement> = emptyList(),
)
