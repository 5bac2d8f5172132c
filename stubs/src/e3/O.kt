// Stands for androidx.navigation.NavOptions.
package e3

typealias O = androidx.navigation.NavOptions
