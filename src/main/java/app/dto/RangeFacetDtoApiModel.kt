/*
 * Describes a numeric range facet: the FacetDto fields plus the full range and the selected range,
 * both required.
 */
package app.dto

import kotlinx.serialization.Serializable

/**
 * Unlike label, name and order have no default value, so they must always be passed explicitly.
 */
@Serializable data class RangeFacetDtoApiModel(
    override val type: String,
    override val label: String? = null,
    override val name: String?,
    override val order: Int?,
    val range: RangeDtoApiModel,
    val selectedRange: RangeDtoApiModel
): FacetDto
