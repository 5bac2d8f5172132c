package app.catalog.model

import result.IdleState
import result.Result

/**
 * The catalogue screen's state as CatalogViewModel.catalog emits it: a SuccessResult of the
 * CategoryGroups once loaded, or the loading / error state.
 */
typealias Catalog = Result<*>

/** The catalogue's state before the first emission. */
val EmptyCatalog: Catalog = IdleState
