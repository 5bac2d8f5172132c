package app.dto

import com.lorvavo.kiabi.activity.data.datasources.api.models.CompositionCertification
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys give empty strings and lists.
 */
@Serializable
data class CompositionLayer(
    val layerLabel: String = "",

    val layerComposition: String = "",

    val certifications: List<CompositionCertification> = emptyList(),
)
