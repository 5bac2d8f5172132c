package app.products3

import app.model2.FacetFilterPriceEntity
import app.model2.FacetFilterValueEntity
import app.model2.ProductSort
import app.products2.CategoryQuery
import app.products2.ProductQuery
import app.products2.SearchQuery
import app.products2.UrlQuery
import app.remote.CategoryProductsCollector
import app.remote.ProductCaches
import app.remote.TermsFetcher
import app.remote.UrlListFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The query a ProductListRoute / FiltersRoute search type (QUERY, URL, else CATEGORY) stands for. */
fun productQuery(searchType: String, search: String): ProductQuery = when (searchType) {
    "QUERY" -> SearchQuery(search)
    "URL" -> UrlQuery(search)
    else -> CategoryQuery(search)
}

/** The selected facet filters as the search's "facet:value" strings (a price range as "facet:min-max"). */
fun facetFilterStrings(filters: List<Any?>): List<String> = filters.flatMap { filter ->
    when (filter) {
        is FacetFilterValueEntity -> filter.values.map { "${filter.name}:$it" }
        is FacetFilterPriceEntity -> listOf("${filter.name}:${filter.min}-${filter.max}")
        is String -> listOf(filter)
        else -> emptyList()
    }
}

/**
 * One page of v1/products/search for [query] (the repository's terms, url and category searches),
 * emitting SuccessResult(ProductLightListEntity); [facetsOnly] asks for the facets without products.
 */
fun productSearch(
    productCaches: ProductCaches,
    query: ProductQuery,
    sort: ProductSort?,
    filters: List<String>,
    facetsOnly: Boolean,
    pageIndex: Int,
    webUrl: String,
    staticUrl: String,
): Flow<Any?> = flow {
    when (query) {
        is SearchQuery -> TermsFetcher(productCaches, sort, filters, facetsOnly, pageIndex, ProductListViewModel.PAGE_SIZE, query.value, webUrl, staticUrl).invoke(this)
        // Landing pages are loaded without filters.
        is UrlQuery -> UrlListFetcher(productCaches, sort, emptyList(), query.value, facetsOnly, pageIndex, webUrl, staticUrl).invoke(this)
        is CategoryQuery -> CategoryProductsCollector(productCaches, sort, listOf(query.value), filters.joinToString(";"), facetsOnly, pageIndex, webUrl, staticUrl).invokeSuspend(this)
    }
}
