package app.actions

import app.navigation2.FiltersRoute
import app.navigation2.ProductListRoute
import e3.L_2
import e3.k
import e3.v_2

/**
 * A navigation action that keeps the route of the entry it was built for. The graph builds it with
 * [index] 25 for the product list: it opens the filters of that list (the bar hands it the search type).
 */
class RouteAction(
    private val index: Int,
    private val navController: L_2,
    private val route: Any?,
) : (Any?) -> Any? {
    override fun invoke(searchType: Any?): Any? {
        val list = route as ProductListRoute
        v_2.k(
            navController,
            FiltersRoute(
                searchType = list.searchType,
                search = list.search,
                universeId = list.universeId,
                universeName = list.universeName,
                overridePageName = list.overridePageName,
            ),
            null,
            6,
        )
        return Unit
    }
}
