package app.navigation

/** The main scaffold's controller under the name the web-view screens take as their receiver. */
typealias MainScreenScope = activity.main.coroutines.MainScaffoldController
