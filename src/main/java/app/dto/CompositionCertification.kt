/*
 * Serializable certification record; every field has a default, so any may be absent from the
 * input.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class CompositionCertification(
    val certification: String = "",
    val label: String? = null,
    val certificationLabel: String? = null,
    val textileTypeLabel: String?= null
)
