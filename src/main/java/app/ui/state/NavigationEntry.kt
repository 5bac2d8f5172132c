package app.ui.state

/** A bottom-navigation entry: a main tab, with its icon and label resources. */
typealias NavigationEntry = app.navigation2.MainTab
