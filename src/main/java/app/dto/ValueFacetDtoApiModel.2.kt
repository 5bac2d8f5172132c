/*
 * Holds a facet's string values; only label has a default, so the others must be supplied.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValueFacetDtoApiModel(
    val type: String,
    val label: String? = null,
    val name: String?,
    val order: Int?,
    val multiValue: Boolean,
    val values: List<String>,
)
