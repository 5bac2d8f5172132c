/*
 * Turns one untyped argument into a navigation call on the host controller. The index given at
 * construction decides how the argument is cast and which route is built from it. The argument
 * must have the type its branch expects, or the cast throws ClassCastException when invoke runs.
 * Most branches push a new route onto the back stack, but index 1 pops the current entry first and
 * index 4 only pops after passing a value back.
 */
package app.navigation2

import androidx.navigation.NavHostController
import app.deeplink.DeepLinkDestination
import app.model2.TaxonomyNode

/**
 * Callbacks that take one argument and navigate with it. [caseIndex] selects the destination.
 */
class NavigationActionLambda(private val navController: NavHostController, private val caseIndex: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Index 0 navigates by the destination's route string rather than by a typed route object.
        if (caseIndex == 0) {
            val destination = value as DeepLinkDestination
            navController.navigate(destination.route)
        } else if (caseIndex == 1) {
            val productId = value as String
            // Popping before navigating replaces the current screen with the new product page
            // instead of stacking the page on top of it.
            navController.popBackStack()
            navController.navigate(ProductDetailRoute(productId, null))
        } else if (caseIndex == 2) {
            val productId = value as String
            navController.navigate(ProductDetailRoute(productId, null))
        } else if (caseIndex == 3) {
            val id = value as String
            navController.navigate(ProductDetailRoute(id, null))
        } else if (caseIndex == 4) {
            val index = value as Int
            // Hands the selected pager index back to the previous screen before closing this one
            navController.previousBackStackEntry?.savedStateHandle?.set("viewPagerIndex", index)
            navController.popBackStack()
        } else if (caseIndex == 5) {
            val storeId = value as String
            navController.navigate(StoreDetailRoute(storeId, null))
        } else if (caseIndex == 6) {
            val storeId = value as String
            navController.navigate(StoreDetailRoute(storeId, null))
        } else if (caseIndex == 7) {
            val node = value as TaxonomyNode
            val alternateName = node.alternateName
            // An enabled node with an alternate name searches by that name as a URL. Any other
            // node searches by its id as a category. For example, a disabled node with id "42"
            // gives search "42" and searchType "CATEGORY".
            navController.navigate(
                ProductListRoute(
                    search = (if (node.enabled && alternateName != null) alternateName else node.id),
                    searchType = (if (node.enabled && alternateName != null) "URL" else "CATEGORY"),
                    universeName = node.name,
                    universeId = node.id
                )
            )
        } else if (caseIndex == 8) {
            val node = value as TaxonomyNode
            navController.navigate(
                AllCategoriesRoute(node.name, node.id, null, node.id, node.name)
            )
        } else if (caseIndex == 9) {
            // Erasure means only the list itself is type-checked here, so an element that is not a
            // String fails later, when it is read.
            val services = value as List<String>
            navController.navigate(StoreServicesRoute(services = services))
        } else if (caseIndex == 10) {
            val productId = value as String
            navController.navigate(ProductDetailRoute(productId, null))
        } else if (caseIndex == 11) {
            val terms = value as String
            navController.navigate(ProductListRoute(search = terms, searchType = "QUERY", universeName = null, universeId = null))
        } else if (caseIndex == 12) {
            val id = value as String
            navController.navigate(ProductDetailRoute(id, null))
        } else {
            // Every index not matched above, negatives included, expects a Boolean. True opens the
            // favourite store route and false opens the privacy route.
            val enabled = value as Boolean
            if (enabled) {
                navController.navigate(FavoriteStoreRoute(true))
            } else {
                navController.navigate(PrivacyRoute.INSTANCE)
            }
        }
    }
}
