/*
 * Renders one of three navigation destinations, chosen by the index given at construction: 0 the
 * product image gallery, 1 the cart web view, and any other value the search filters. Each branch
 * rebuilds its typed route from the back stack entry's arguments through RouteIdResolver, builds
 * the screen's callbacks, then composes the screen with the host's composer. The dependency and
 * navController fields are typed Any and each branch casts them differently. Branch 0 needs a
 * SharedTransitionScope and a NavHostController, branch 1 a WebViewViewModel and a
 * K0.Z_2<CountryFilter>, and the default branch a Context and a NavHostController.
 */
package app.navigation2

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.animation.SharedTransitionScope
import app.navigation.RouteIdResolver
import app.shop.SearchAction
import app.shop.ShopLambda
import app.ui.screens.ImageGalleryPage
import androidx.compose.runtime.Composable
import app.ui.screens.SearchFilterContent
import app.ui2.WebViewScreen
import app.webview.CountryFilter
import app.webview.WebViewViewModel

class ComposableRouteContent(
    private val owner: MainScaffoldController,
    private val dependency: Any,
    private val navController: Any,
    private val index: Int
): Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The p4 value is never read, and p1 is used only by the gallery branch; the constructor's
     * index alone decides what is shown.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        when (index) {
            0 -> {
                val scope = p1
                val navBackStackEntry = p2
                // A back stack entry without arguments still hands decode a non-null, empty
                // Bundle.
                val arguments = navBackStackEntry.arguments ?: Bundle()
                val args0 = navBackStackEntry.destination.arguments
                // Each destination argument name is paired with its NavType, so decode can read
                // every route field from the bundle with the right type.
                val args = args0.mapValues { it.value.type }
                val route = RouteIdResolver.decode(ProductGalleryRoute.serializer(), arguments, args)
                val imgUrlList = (route as ProductGalleryRoute).images
                // In this branch navController must be a NavHostController; any other type throws
                // ClassCastException here.
                val vendorFinderProvider = navController as NavHostController
                // Closing hands the shown page back to the product detail (action 4) and pops.
                val onClose = NavigationActionLambda(vendorFinderProvider, 4)
                val startIndex = route.initialIndex
                val composer = p3
                val content: @Composable () -> Unit = {
                    owner.ImageGalleryPage(
                        images = imgUrlList,
                        initialPage = startIndex,
                        sharedTransitionScope = dependency as SharedTransitionScope,
                        animatedContentScope = scope,
                        onClickClose = onClose,
                    )
                }
                // The composable lambda is invoked directly with the host's composer and a changed
                // value of 0, which passes no information about changed parameters, so the gallery
                // composes inside the current composition.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(composer, 0)
            }

            1 -> {
                val navBackStackEntry = p2
                val arguments = navBackStackEntry.arguments ?: Bundle()
                val args0 = navBackStackEntry.destination.arguments
                val args = args0.mapValues { it.value.type }
                val route = RouteIdResolver.decode(CartRoute.serializer(), arguments, args)
                // Here the field named navController holds the filter state rather than a
                // NavHostController; its current value is read once each time this branch runs.
                val filterState = navController as K0.Z_2<CountryFilter>
                val filter = filterState.value
                val redirectUrl = (route as CartRoute).redirectUrl
                // Back goes to the home tab. The cart page (Tab.Cart: webUrls.firstTabUrl unless the
                // route redirects) is the MainScreenScope overload, not the account one.
                val onClickBack = MainTabNavigation(owner, 6)
                val content: @Composable () -> Unit = {
                    owner.WebViewScreen(
                        Modifier,
                        dependency as WebViewViewModel,
                        filter,
                        redirectUrl,
                        onClickBack,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(p3, 0)

            }

            else -> {
                val navBackStackEntry = p2
                val arguments = navBackStackEntry.arguments ?: Bundle()
                val args0 = navBackStackEntry.destination.arguments
                val args = args0.mapValues { it.value.type }
                val route = RouteIdResolver.decode(FiltersRoute.serializer(), arguments, args)
                val universeId = (route as FiltersRoute).universeId
                val universeName = route.universeName
                val search = route.search
                // In this branch dependency is the Context and navController the
                // NavHostController; both go to the category change action together with the
                // route's universe.
                val onSearchAction = SearchAction.searchAndTrackAction(universeId, universeName, owner, dependency as Context, navController as NavHostController)
                // Applying the filters reopens the product list of the submitted search (ShopLambda body 9).
                val onShopLambda = ShopLambda(9, route, navController, universeId, universeName)


                val composer = p3
                // Called directly with the composer and changed = 0 rather than through a cast
                // composable lambda as the other two branches do.
                SearchFilterContent.FilterEntryPoint(
                    scaffold = owner,
                    searchType = route.searchType,
                    searchTermsOrCatId = search,
                    onClickChangeCategory = onSearchAction,
                    onApplyFilters = onShopLambda,
                    composer = composer,
                    changed = 0
                )
            }
        }
    }
}
