/*
 * Runs one category search for a single page and emits the response, mapped to catalog items
 * tagged with sourceId and sourceName. The sort option supplies both the sort direction and the
 * sort field, and a null sort leaves both unset.
 */
package app.remote

import app.dto.ProductSearchResponseDto
import app.model2.ProductSort
import app.ui2.TextRangeUtils
import app.ui2.toCatalogItem
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

// Flow body: fetches one page of category products and emits the mapped result.
class CategoryProductsCollector(
    private val productCaches: ProductCaches,
    private val filter: ProductSort?,
    private val categoryIds: List<String>,
    private val searchTerm: String,
    private val includeHidden: Boolean,
    private val pageIndex: Int,
    private val sourceId: String,
    private val sourceName: String,
) {
    suspend fun invokeSuspend(collector: FlowCollector<Result<*>>) {
        // categoryId is sent as null when findMinusOperator gives an empty string. The page size
        // is fixed at 20, so pageIndex counts pages, not items.
        val products = productCaches.productsApi.orderedProductsApiService.searchProducts(
            categoryId = with(TextRangeUtils) { categoryIds.findMinusOperator() }.ifEmpty { null },
            url = null,
            facetFilters = searchTerm,
            facetsOnly = includeHidden,
            page = pageIndex,
            pageSize = 20,
            requestType = "CATEGORY_BY_ID",
            sortDirection = filter?.value?.sort,
            sortField = filter?.value?.field,
            terms = null,
        ).toCatalogItem(sourceId, sourceName)
        // Only a success is emitted here; an exception from the request or the mapping reaches the
        // flow's collector instead.
        collector.emit(SuccessResult(products))
    }
}
