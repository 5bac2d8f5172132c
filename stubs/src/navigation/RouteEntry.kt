// Stand for androidx.navigation.NavBackStackEntry (RouteEntry) and NavController's static destination lookup
// (RouteNavigator.findDestination(graph, id, searchChildren) = the graph's destination with that id, or null);
// currentGraph() is NavController.graph.
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

typealias RouteEntry = androidx.navigation.NavBackStackEntry

object RouteNavigator {
    @Suppress("UNUSED_PARAMETER")
    fun findDestination(graph: NavGraph, destinationId: Int, searchChildren: Boolean): NavDestination? =
        graph.findNode(destinationId)
}

fun NavController.currentGraph(): NavGraph = graph
