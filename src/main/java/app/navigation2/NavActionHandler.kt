/*
 * Turns a click with two untyped arguments into a navigation call: the index fixed at construction
 * picks which route to build, each argument is cast to that route's expected type, and the route
 * is pushed on the NavHostController. A wrong argument type for the index throws
 * ClassCastException before anything navigates. Indexes 2, 6, 7 and every unlisted value all open
 * a LandingPageRoute, but 2 and 6 take the name first and the URL second, while 7 and the default
 * take the URL first.
 */
package app.navigation2

import androidx.navigation.NavHostController
import app.model2.ReviewEntity
import app.model2.TaxonomyNode

class NavActionHandler(
    private val navController: NavHostController,
    private val index: Int
): Function2<Any, Any?, Unit> {
    override fun invoke(p1 : Any, p2: Any?) {
        when(index) {
            0 -> {
                val productId = p1 as String
                val skuId = p2 as String
                val route = ProductStockStoreRoute(productId, skuId)
                navController.navigate(route)
            }

            1 -> {
                val skuId = p1 as String
                val imageUrl = p2 as String
                val route = CustomizationRoute(skuId, imageUrl)
                navController.navigate(route)
            }

            2 -> {
                val name = p1 as String
                val url = p2 as String
                val route = LandingPageRoute(url, name)
                navController.navigate(route)
            }

            3 -> {
                val images = p1 as List<String>
                // This local shadows the index field; the when subject was already read, so the
                // branch choice is unaffected.
                val index = p2 as Int
                val route = ProductGalleryRoute(index, images)
                navController.navigate(route)
            }

            4 -> {
                val productId = p1 as String
                // The preview may be null, and the nullable cast accepts it.
                val preview = p2 as String?
                val route = ProductReviewsRoute(productId, preview)
                navController.navigate(route)
            }

            5 -> {
                val review = p1 as ReviewEntity
                val viewerIndex = p2 as Int
                // Large images win over thumbnails; when both are null, nothing navigates.
                val imgList = review.largeImages ?: review.thumbsImages
                if (imgList != null) {
                    val route = ProductGalleryRoute(viewerIndex, imgList as List<String>)
                    navController.navigate(route)
                }
            }

            6 -> {
                val name = p1 as String
                val url = p2 as String
                val route = LandingPageRoute(url, name)
                navController.navigate(route)
            }

            7 -> {
                val url = p1 as String
                val title = p2 as String
                val route = LandingPageRoute(url, title)
                navController.navigate(route)
            }
            8 -> {
                val category = p1 as TaxonomyNode
                val universe = p2 as TaxonomyNode
                // A category counts as a URL search only when it is enabled and has an alternate
                // name. An enabled category with alternate name "a/b" gives search "a/b" and type
                // "URL", while a disabled one, or one without an alternate name, gives its id and
                // "CATEGORY". Both lines test the same condition, so id and type always agree.
                val searchId = if (category.enabled && category.alternateName != null) category.alternateName  else category.id
                val type = if (category.enabled && category.alternateName != null) "URL"  else "CATEGORY"
                val route = ProductListRoute(searchId, searchType = type, universeId = universe.id, universeName = universe.name)
                navController.navigate(route)
            }

            else -> {
                val url = p1 as String
                val title = p2 as String
                val route = LandingPageRoute(url, title)
                navController.navigate(route)
            }
        }
    }
}
