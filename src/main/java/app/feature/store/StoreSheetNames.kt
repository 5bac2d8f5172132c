package app.feature.store

/**
 * The favourite-store screen's actions under the names its sheet (SheetBodyLambda, SheetSlotLambda) gives them:
 * StoreActions is a StoreFlagAction (kind 0 opens the sheet and loads the stores, 1 closes it), SelectedStore the
 * search input (StoreCallback kind 0).
 */
typealias StoreActions = () -> Unit
typealias SelectedStore = (Any?) -> Unit
