package app.ui.state

import result.DataEmpty
import result.Result

/** The product-list screen's load states are the results (null before the first one arrives). */
typealias LoadState = Result<*>?

/** Nothing asked yet. */
val InitialState: LoadState = DataEmpty
