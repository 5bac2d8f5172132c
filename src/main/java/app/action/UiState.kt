package app.action

/** The state of a screen's section (idle, loading, its data or an error), uistate.UiState under the name that
 *  RecentProductsContentLambda gives it. */
typealias UiState = uistate.UiState
