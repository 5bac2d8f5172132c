// Stands for androidx.navigation.NavOptionsBuilder (the receiver of navOptions { ... }).
package e3

typealias P_2 = androidx.navigation.NavOptionsBuilder
