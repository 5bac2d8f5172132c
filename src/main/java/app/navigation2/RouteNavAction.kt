/*
 * Opens one of three product information pages for the product in the held route: 0 optimal size,
 * 1 composition and care, and any other index environmental impact. Each page uses only the
 * route's productId.
 */
package app.navigation2

import androidx.navigation.NavHostController

class RouteNavAction(
    private val navController: NavHostController,
    private val route: ProductDetailRoute,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // The local route is not yet in scope inside its own initializer, so
                // route.productId reads the held ProductDetailRoute.
                val route = OptimalSizeRoute(route.productId)
                navController.navigate(route)
            }
            1 -> {
                val route = ProductCompositionAndCareRoute(route.productId)
                navController.navigate(route)
            }
            else -> {
                val route = ProductEnvironmentalImpactRoute(route.productId)
                navController.navigate(route)
            }

        }
    }
}
