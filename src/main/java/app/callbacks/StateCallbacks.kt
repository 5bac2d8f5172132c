package app.callbacks

/** The merged state setters (kind 3 sets true, 4 sets false) under the name renderBanner calls them by. */
typealias StateCallbacks = app.screens2.DialogStateSetter
