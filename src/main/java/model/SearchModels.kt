package model

/** The analytics events the search screen sends. */
enum class AnalyticsEvent {
    SearchProduct,
}

/** The answer shown while a query is typed: the query, and the products found for it. */
data class SearchResult(val query: String, val products: List<Product>)
