package app.scope

/** The catalogue screen's receiver under the name app.catalog.catalogScreenLambda gives it: the main scaffold. */
typealias CatalogScope = activity.main.coroutines.MainScaffoldController
