package app.catalog

/** The catalogue's state holder under the name app.catalog.catalogScreenLambda gives it: its view model. */
typealias CatalogState = CatalogViewModel
