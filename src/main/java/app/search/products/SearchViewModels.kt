package app.search.products

/** The product-list screen's product actions (wish list, add to cart). */
typealias ProductActionsViewModel = app.shopping.ProductViewModel

/** The product-list screen's tracking. */
typealias SearchTrackingViewModel = app.shopping.TrackingViewModel
