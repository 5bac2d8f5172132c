/*
 * Renders the landing page web view, the account settings screen or the product detail screen, one
 * per instance, according to the index. The first constructor takes the index together with a
 * WebViewViewModel and a K0.Z_2<CountryFilter>, for the two web screens. The second always sets
 * index 2 and takes the SharedTransitionScope used by product detail. Every branch decodes its
 * route from the back stack entry's arguments with RouteIdResolver and composes its screen through
 * run with the given composer. Callbacks are small objects holding the NavHostController and an
 * index, and each click picks its destination from that index.
 */
package app.navigation2

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.animation.SharedTransitionScope
import app.navigation.RouteIdResolver
import app.model2.ProductEntity
import app.ui.screens.ProductDetailScreen
import app.ui.text.LoweredArgs.run
import app.ui2.SettingsScreen
import app.ui2.WebViewScreens2
import app.webview.CountryFilter
import app.webview.WebViewViewModel

class RouteComposableFactory : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    private val owner: MainScaffoldController
    /**
     * Holds the WebViewViewModel or the SharedTransitionScope, depending on the constructor; each
     * branch casts it to the type it needs.
     */
    private val dependency: Any
    /**
     * Holds the country filter state from the first constructor or a Context from the second; only
     * branches 0 and 1 read it.
     */
    private val context: Any
    private val navController: NavHostController
    private val index: Int

    /**
     * Branches 0 and 1 cast dependency to WebViewViewModel and context to the filter state, and
     * this constructor supplies exactly those types.
     */
    constructor(
        owner: MainScaffoldController,
        dependency: WebViewViewModel,
        context: K0.Z_2<CountryFilter>,
        navController: NavHostController,
        index: Int
    ) {
        this.owner = owner
        this.dependency = dependency
        this.context = context
        this.navController = navController
        this.index = index
    }

    /**
     * Fixes index 2, so an instance built here always takes the product detail branch.
     */
    constructor(
        owner: MainScaffoldController,
        scope: SharedTransitionScope,
        navController: NavHostController,
        context: Context,
    ) {
        this.owner = owner
        this.dependency = scope
        this.context = context
        this.navController = navController
        this.index = 2
    }

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        when (index) {
            0 -> {
                val scope = p1
                val navBackStackEntry = p2
                val arguments0 = navBackStackEntry.arguments ?: Bundle()
                val args0 = navBackStackEntry.destination.arguments
                val args = args0.mapValues { it.value.type }
                val route =
                    RouteIdResolver.decode(LandingPageRoute.serializer(), arguments0, args)
                // Shadows the field with the same value.
                val navController = navController
                val url = route.url
                val filterState = context as K0.Z_2<CountryFilter>
                // The filter is read once per invocation, when the page is composed.
                val filter = filterState.value
                val title = route.title
                val onClickBack = NavigationThunk(navController, 27)
                run(p3) {
                    with(WebViewScreens2) {
                        scope.WebViewContent(url, dependency as WebViewViewModel, filter, title, onClickBack)
                    }
                }
            }

            1 -> {
                val navBackStackEntry = p2
                val arguments = navBackStackEntry.arguments ?: Bundle()
                val args0 = navBackStackEntry.destination.arguments
                val args = args0.mapValues { it.value.type }
                val route = RouteIdResolver.decode(AccountRoute.serializer(), arguments, args)
                val filterState = context as K0.Z_2<CountryFilter>
                val filter = filterState.value
                val redirectUrl = route.redirectUrl
                // The settings button opens the account settings; back goes to the home tab.
                val onClickOnSettings = NavigationThunk(navController, 29)
                val onClickBack = MainTabNavigation(owner, 6)
                run(p3) {
                    owner.SettingsScreen(dependency as WebViewViewModel, filter, redirectUrl, onClickOnSettings, onClickBack)
                }
            }

            else -> {
                val scope = p1
                val navBackStackEntry = p2
                val arguments = navBackStackEntry.arguments ?: Bundle()
                val args0 = navBackStackEntry.destination.arguments// map name → navArgument
                // argument name → NavType, used to decode the route from the bundle
                val args = args0.mapValues { it.value.type }
                val route: ProductDetailRoute =
                    RouteIdResolver.decode(ProductDetailRoute.serializer(), arguments, args)
                // The saved pager index, or 0 when none is stored, is what the screen receives as
                // productId.
                val currentViewPagerIndex = navBackStackEntry.savedStateHandle.get<Int>("viewPagerIndex") ?: 0
                // May be null; it is turned into an empty list before reaching the screen.
                val currentProductData = route.items
                // NavActionHandler indexes select the destination: 3 opens the gallery, 4 reviews,
                // 0 stock store, 1 customization and 2 a landing page. RouteNavAction indexes: 0
                // opens optimal size, 1 composition and care, 2 environmental impact.
                run(p3) {
                    // The product shown: a colour picked on the page is another product (the page's view model's id)
                    val shown = route.copy(productId = androidx.hilt.navigation.compose.hiltViewModel<app.ui.product.ProductDetailViewModel>().productIdFlow.collectAsState().value)
                    // The eco contributions click navigates only when the product has a default
                    // size; without one, the click does nothing. Every callback here is a new
                    // object built on each recomposition.
                    owner.ProductDetailScreen(
                        sharedTransitionScope = dependency as SharedTransitionScope,
                        animatedContentScope = scope,
                        productId = currentViewPagerIndex,
                        onClickBack = NavigationThunk(navController, 1),
                        onClickProductImage = NavActionHandler(navController, 3),
                        onClickReviews = NavActionHandler(navController, 4),
                        onClickCompositionAndCare = RouteNavAction(navController, shown, 1),
                        onClickOnOtherProduct = NavigationActionLambda(navController, 3),
                        onClickEnvironmentalImpact = RouteNavAction(navController, shown, 2),
                        onClickShippingInfo = ProductSkuNavigation(navController),
                        onClickGetProductStock = NavActionHandler(navController, 0),
                        onClickCustomizeProduct = NavActionHandler(navController, 1),
                        onClickGoToCart = MainTabNavigation(owner, 3),
                        // The eco contributions of the shown size; no page of the graph is a size
                        // guide, so that click stays without a destination here.
                        onClickEcoContributions = { product: ProductEntity ->
                            product.defaultSize?.let { navController.navigate(ProductEcoContributionsRoute(product.id, it.id)) }
                        },
                        onClickOnSizeGuide = { _: Int -> },
                        onClickSellerInfo = NavActionHandler(navController, 2),
                        onClickOptimalSizeButton = RouteNavAction(navController, shown, 0),
                        relatedProducts = currentProductData.orEmpty(),
                    )
                }
            }
        }
    }

}
