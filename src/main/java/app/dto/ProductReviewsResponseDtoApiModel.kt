/*
 * Serializable reviews response; pageInfo is required, while reviews and statistics default to
 * null when missing.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductReviewsResponseDtoApiModel(
    val pageInfo: PageInfoDto,
    val reviews: List<ProductReviewDto>? = null,
    val statistics: ProductReviewStatisticsDto? = null
)
