/*
 * Runs a TERMS-type product search and passes the converted response to the collector as a
 * SuccessResult. Sort field and direction come from the optional ProductSort, facet filters from
 * the terms list via findMinusOperator, and paging from offset and limit. The search text is
 * searchQuery, and toCatalogItem receives locale and country.
 */
package app.remote

import app.model2.ProductSort
import app.ui2.TextRangeUtils
import app.ui2.toCatalogItem
import hf.d
import result.SuccessResult

class TermsFetcher(
    val service: ProductCaches,
    val filter: ProductSort?,
    val terms: List<String?>,
    val flag: Boolean,
    val offset: Int,
    val limit: Int,
    val searchQuery: String,
    val locale: String,
    val country: String
) : suspend (hf.j<Any?>) -> Unit {
    override suspend fun invoke(collector: hf.j<Any?>) {
        val productsApi = service.productsApi
        // A null filter, or one with a null value, sends both sort field and sort direction as
        // null.
        val sortId = filter?.value?.field
        val sortLabel = filter?.value?.sort
        val joinedTerms = with(TextRangeUtils) { terms.findMinusOperator() }
        // An empty joined string sends no facet filter at all (null) rather than an empty one.
        val facets = if (joinedTerms.length == 0) null else joinedTerms

        // No category id and no url.
        val response = productsApi.orderedProductsApiService.searchProducts(
            categoryId = null,
            url = null,
            facetFilters = facets,
            facetsOnly = flag,
            page = offset,
            pageSize = limit,
            requestType = "TERMS",
            sortDirection = sortLabel,
            sortField = sortId,
            terms = searchQuery
        )

        val body = response.toCatalogItem(locale, country)
        collector.d(SuccessResult(body))
    }
}
