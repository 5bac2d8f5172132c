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
    /**
     * Always asks for a page of 20 products, so pageIndex counts pages of 20. An empty category
     * list sends no category id instead of an empty string.
     */
    suspend fun invokeSuspend(collector: FlowCollector<Result<*>>) {
        val products = with(productCaches.productsApi) {
            productSearchApi.copyWithOptionalArgs(
                term = searchTerm,
                categoryId = TextRangeUtils.joinWithSemicolons(categoryIds).ifEmpty { null },
                includeHiddenProducts = includeHidden,
                page = pageIndex,
                numberProductsPerPage = 20,
                searchType = "CATEGORY_BY_ID",
                sortProductsOrder = filter?.value?.sortValue,
                sortProductsFieldParam = filter?.value?.sortKey,
            )
        }.toCatalogItem(sourceId, sourceName)
        // Only a success result is emitted here.
        collector.emit(SuccessResult(products))
    }
}
