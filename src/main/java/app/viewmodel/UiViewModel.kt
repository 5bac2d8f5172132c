package app.viewmodel

/** The filter screen's view model as SwitchingAction 9 ("reset filters") names it. */
typealias UiViewModel = app.searchfilter.FilterViewModel
