// Stands for R8-merged lambda instances of androidx.navigation (package e3). k = NavGraph's step toward its start
// destination, as NavGraph.findStartDestination walks it: a graph gives its start node, any other destination null.
package e3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object b_2 {
    @JvmField
    val k: (NavDestination) -> NavDestination? = { if (it is NavGraph) it.findNode(it.startDestinationId) else null }
}
