package app.wishlist

/**
 * How the list a product was clicked in was searched: the searchType strings that the product list
 * routes and the tracking coroutines use ("QUERY", "CATEGORY", "URL").
 */
enum class SearchMode { QUERY, CATEGORY, URL }
