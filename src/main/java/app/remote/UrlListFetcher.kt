/*
 * Runs a URL-type product search for tag with a fixed page size of 20, and passes the converted
 * response to the collector as a SuccessResult. Sorting comes from the optional ProductSort, facet
 * filters from sortOrder via findMinusOperator, and toCatalogItem receives title and description.
 */
package app.remote

import app.model2.ProductSort
import app.ui2.TextRangeUtils
import app.ui2.toCatalogItem
import hf.d
import result.SuccessResult

class UrlListFetcher(
    val service: ProductCaches,
    val filter: ProductSort?,
    val sortOrder: List<String?>,
    val tag: String,
    val flagEnabled: Boolean,
    val pageIndex: Int,
    val title: String,
    val description: String
) : suspend (hf.j<Any?>) -> Unit {
    override suspend fun invoke(collector: hf.j<Any?>) {
        val productsApi = service.productsApi
        // With no filter, both sort field and sort direction go out as null.
        val sortId = filter?.value?.field
        val sortLabel = filter?.value?.sort
        val joinedTerms = with(TextRangeUtils) { sortOrder.findMinusOperator() }
        // An empty joined string becomes null, so no facet filter is sent.
        val facets = if (joinedTerms.length == 0) null else joinedTerms

        // No category id and no search terms.
        val response = productsApi.orderedProductsApiService.searchProducts(
            categoryId = null,
            url = tag,
            facetFilters = facets,
            facetsOnly = flagEnabled,
            page = pageIndex,
            pageSize = 20,
            requestType = "URL",
            sortDirection = sortLabel,
            sortField = sortId,
            terms = null
        )

        val body = response.toCatalogItem(title, description)
        collector.d(SuccessResult(body))
    }
}
