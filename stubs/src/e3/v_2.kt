// Stands for androidx.navigation.NavController and its static bridges, reached as v_2.k(...) / v_2.d(...)
// through NavController's companion: k(nav, route, options, mask) = navigate(route, options) (navigate$default
// with the extras left out), d(graph, id, searchChildren) = the graph's destination with that id, or null.
package e3

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

typealias v_2 = androidx.navigation.NavController

@Suppress("UNUSED_PARAMETER")
fun NavController.Companion.k(navController: NavController, route: Any, navOptions: NavOptions?, mask: Int) {
    navController.navigate(route, navOptions)
}

@Suppress("UNUSED_PARAMETER")
fun NavController.Companion.d(graph: NavGraph, destinationId: Int, searchChildren: Boolean): NavDestination? =
    graph.findNode(destinationId)
