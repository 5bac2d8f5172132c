package app.dto

import kotlinx.serialization.Serializable

/**
 * FacetValueDto
 */
@Serializable
data class FacetValueDtoApiModel(
    val value: String? = null,
    val selected: Boolean? = null,
    val count: Long? = null,
    val facetId: String? = null,
    val label: String? = null,
    val url: String? = null,
    val parentCategoryId: String? = null
)
