package display

/** How the store list stands on the user's location (deeplink.StoreListState), under the names SheetSlotLambda gives it. */
typealias DisplayMode = deeplink.StoreListState

/** The location permission is refused: an empty store list shows its message rather than an empty list. */
typealias ListDisplay = deeplink.StoreListEmpty
