package app.search.results

/** The product-list screen's results: the product list of the search. */
typealias SearchResultsViewModel = app.products3.ProductListViewModel
