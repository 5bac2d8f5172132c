package app.catalog.callbacks

// The catalogue screen's callbacks under the names app.catalog.catalogScreenLambda gives them: the main
// graph's navigation actions that CatalogScreen takes.

/** A universe or the "all categories" card: NavigationActionLambda. */
typealias SelectionCallback = app.navigation2.NavigationActionLambda

/** A category with its universe: NavActionHandler. */
typealias CategoryCallback = app.navigation2.NavActionHandler

/** The search bar and the scan button: NavigationThunk. */
typealias ClickCallback = app.navigation2.NavigationThunk
