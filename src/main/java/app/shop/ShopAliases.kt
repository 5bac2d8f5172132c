package app.shop

// Names other files give to the shared lambda classes of app.shop, joined to the class whose branch they build
// (same captures, same kind numbers).

/** SearchFilterContent's restart lambda (kind 7 = FilterEntryPoint again): DrawItem. */
typealias ShopRestartLambda = DrawItem

/** SearchFilterContent's composable slots (kind 5 = the top bar title, 6 = the reset popup effect): ComposeContentLambda. */
typealias ComposeScreenLambda = ComposeContentLambda

/** RecentSearches' restart lambda (kind 4 = RecentSearchesList again): ScreenContentWrapper. */
typealias ShopLambda1 = ScreenContentWrapper

/** The filters' apply action (ComposableRouteContent passes ShopLambda body 9). */
typealias ApplyFiltersAction = ShopLambda

/** DrawItem kind 7's two FilterEntryPoint callbacks under DrawItem's names. */
typealias ApplyFiltersCallback = ApplyFiltersAction
typealias CategoryClickCallback = SearchAction
