package app.navigation

/** The navigation controller under the name the store list passes it. */
typealias Navigator = androidx.navigation.NavHostController
