/*
 * Groups one page of light products with its paging, filters and suggestions.
 */
package app.model2

data class ProductLightListEntity(
    val filteredCategoryUrl: String?,
    val pageInfo: PageInfo,
    val categoryId: String?,
    val products: List<ProductLight>,
    val filters: List<LabelledValue>,
    val suggestions: List<Any?>
)
