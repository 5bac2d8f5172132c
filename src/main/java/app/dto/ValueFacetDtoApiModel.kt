package app.dto

import kotlinx.serialization.Serializable

/**
 * name and order may be null yet, lacking defaults, must be present.
 */
@Serializable
data class ValueFacetDtoApiModel(
    val type: String,
    val label: String? = null,
    val name: String?,
    val order: Int?,
    val multiValue: Boolean,
    val values: List<FacetValueDtoApiModel>
) : FacetDto
