/*
 * Serializable recommendation list; name and products have no default and must be present.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationsDtoApiModel (
    val name: String,

    val subtitle: String? = null,

    val products: List<ProductSummaryDtoApiModel>
)
