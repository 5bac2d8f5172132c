package app.products2

/**
 * value holds a landing page url. Its products load without filters.
 */
class UrlQuery(url: String) : ProductQuery(url)
