/*
 * Serializable search result combining products, facets, paging, a price facet, category data and
 * suggestions, where every field is nullable with a null default.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchResponseDtoApiModel(
    val products: List<ProductSummaryDtoApiModel>? = null,
    val facets: List<FacetDto>? = null,
    val pageInfo: PageInfoDto2? = null,
    val priceFacet: PriceRangeDtoApiModel? = null,
    val filteredCategoryUrl: String? = null,
    val categoryId: String? = null,
    val suggestions: List<String>? = null
)
