// Stands for androidx.navigation.Navigator (of any destination type).
package e3

typealias Y_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
