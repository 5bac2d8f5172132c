// Stands for androidx.navigation.NavHostController under a readable name.
package navigation

typealias AppNavController = androidx.navigation.NavHostController
