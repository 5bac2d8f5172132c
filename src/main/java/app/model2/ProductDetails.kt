package app.model2

/** The full product that the wish list's product overlay shows (its pager and app bar take a ProductEntity). */
typealias ProductDetails = ProductEntity
