/*
 * Turns a picked TaxonomyNode into routes for a fixed universe id and name, choosing the branch by
 * the index given at construction. Index 0 hands one ProductListRoute to v_2.k. Any other index
 * checks the destination, calls navController.m, then hands over a ProductListRoute and then a
 * FiltersRoute.
 */
package app.navigation2

import app.model2.TaxonomyNode
import e3.L_2
import e3.d
import e3.f
import e3.k
import e3.m
import e3.v_2
import g3.a_2

class CategorySelectAction(
    private val navController: L_2,
    private val universeId: String,
    private val universeName: String,
    private val index: Int,
) : Function1<TaxonomyNode, Unit> {
    override fun invoke(category: TaxonomyNode) {
        when (index) {
            // Index 0 searches by the raw category id and leaves searchType at ProductListRoute's
            // default.
            0 -> v_2.k(
                navController,
                ProductListRoute(
                    search = category.id,
                    universeId = universeId,
                    universeName = universeName,
                ),
                null,
                6,
            )

            else -> {
                // Destination id derived from the product list route's serializer
                val destinationId = a_2.c(ProductListRoute.serializer())
                // A null lookup throws IllegalArgumentException before navController.m runs, so no
                // route is handed over.
                if (v_2.d(navController.f(), destinationId, true) == null) {
                    val message = "Destination with route ${ProductListRoute::class.simpleName} cannot be found in navigation graph ${navController.f()}"
                    throw IllegalArgumentException(message.toString())
                }
                navController.m(destinationId, true)
                // The two conditions are complements. With enabled=true and alternateName="x",
                // searchType is "URL" and search is "x". A disabled node, or a null alternateName,
                // gives "CATEGORY" and the id.
                val searchType =
                    if (category.enabled && category.alternateName != null) "URL" else "CATEGORY"
                val search =
                    if (!category.enabled || category.alternateName == null) category.id else category.alternateName
                v_2.k(
                    navController,
                    ProductListRoute(
                        search = search,
                        searchType = searchType,
                        universeId = universeId,
                        universeName = universeName,
                    ),
                    null,
                    6,
                )
                // The filters route always uses "CATEGORY" and the plain id, even when the list
                // route searched by alternateName.
                v_2.k(
                    navController,
                    FiltersRoute(
                        searchType = "CATEGORY",
                        search = category.id,
                        universeId = universeId,
                        universeName = universeName,
                        overridePageName = null,
                    ),
                    null,
                    6,
                )
            }
        }
    }
}
