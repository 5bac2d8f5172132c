/*
 * Serializable FacetDto holding its FacetValueDtoApiModel entries and a multiValue flag; name and
 * order are nullable yet have no default.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValueFacetDtoApiModel(
    override val type: String,
    override val label: String? = null,
    override val name: String?,
    override val order: Int?,
    val multiValue: Boolean,
    val values: List<FacetValueDtoApiModel>
) : FacetDto
