package app.products2

/**
 * value holds the search terms passed to the repository search.
 */
class SearchQuery(terms: String) : ProductQuery(terms)
