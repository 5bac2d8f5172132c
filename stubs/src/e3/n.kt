// Stands for androidx.navigation.NavBackStackEntry.
package e3

typealias n = androidx.navigation.NavBackStackEntry
