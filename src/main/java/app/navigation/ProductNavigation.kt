package app.navigation

/** The product detail's shipping-information action under the name its content gives it: see [app.navigation2.RefreshContinuation]. */
typealias ProductNavigation = app.navigation2.RefreshContinuation
