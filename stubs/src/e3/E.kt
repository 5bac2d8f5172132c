// Stands for androidx.navigation.NavDestination.
package e3

typealias E = androidx.navigation.NavDestination
