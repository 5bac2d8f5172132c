package app.navigation2

/** The product detail's shipping-information action under the name the detail screen gives it: see [RefreshContinuation]. */
typealias ProductSkuNavigation = RefreshContinuation
