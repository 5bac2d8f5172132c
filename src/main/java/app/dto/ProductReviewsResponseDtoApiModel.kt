package app.dto

import com.lorvavo.kiabi.activity.data.datasources.api.models.ProductReviewDto
import kotlinx.serialization.Serializable

/**
 * pageInfo is required. Missing reviews or statistics decode as null.
 */
@Serializable
data class ProductReviewsResponseDtoApiModel(
    val pageInfo: PageInfoDto,
    val reviews: List<ProductReviewDto>? = null,
    val statistics: ProductReviewStatisticsDto? = null
)
