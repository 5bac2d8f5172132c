package uistate

/** A loading result as the optimal size screens hold it (any result.Result). */
typealias UiResult = result.Result<*>
