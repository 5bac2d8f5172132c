// Stands for androidx.navigation.NavBackStackEntry (the entry a dialog destination's content receives).
package app.navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
