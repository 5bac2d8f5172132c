package app.navigation2

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import animation.ScreenDependencies
import app.navigation.RouteIdResolver
import app.shop.ActionHandler
import app.ui.screens.ProductDetailScreen
import app.ui2.WebViewScreens
import app.ui2.WebViewScreens2
import app.webview.CountryFilter
import app.webview.WebViewViewModel

/**
 * Renders the landing page (index 0), account settings (index 1) or product detail (any other
 * index). context holds a K0.Z_2<CountryFilter> or a Context, depending on which constructor built
 * the instance.
 */
class RouteComposableFactory : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    private val owner: MainScaffoldController
    private val dependency: Any
    private val context: Any
    private val navController: NavHostController
    private val index: Int

    /**
     * For the web view destinations, index must be 0 or 1. Any other index reaches the detail
     * branch, whose casts of dependency and context do not match these arguments.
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
     * Always selects the product detail branch, which casts dependency to ScreenDependencies and
     * context to Context.
     */
    constructor(
        owner: MainScaffoldController,
        scope: ScreenDependencies,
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
                val navBackStackEntry = p2
                val arguments0 = navBackStackEntry.arguments ?: Bundle()
                val args0 = navBackStackEntry.destination.arguments
                val args = args0.mapValues { it.value.type }
                val route =
                    RouteIdResolver.decode(LandingPageRoute.serializer(), arguments0, args)
                val navController = navController
                val url = route.url
                // context is the filter holder only when the first constructor built this
                // instance.
                val filterState = context as K0.Z_2<CountryFilter>
                val filter = filterState.value
                val title = route.title
                val onNavigateToProductDetail = WebViewNavigation.productDetailAction(navController)
                val composer = p3
                WebViewScreens2.WebViewContent(
                    owner = owner,
                    url = url,
                    sharedViewModel = dependency as WebViewViewModel,
                    countryFilter = filter,
                    title = title,
                    onProductDetailNavigate = onNavigateToProductDetail,
                    composer = composer,
                    changed = 0x00000200
                )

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
                val navController = navController
                val mainScaffoldController = owner
                val loginAction = WebViewNavigation.loginAction(navController )
                val toMyAccount= MainTabNavigation.navigateToAccountFromSettings(mainScaffoldController)
                val composer = p3
                WebViewScreens.SettingsScreen(
                    mainScreenModel = owner,
                    sharedViewModel = dependency as WebViewViewModel,
                    countryFilter = filter,
                    redirectUrl = redirectUrl,
                    onLoginAction = loginAction,
                    onNavigateToAccount = toMyAccount,
                    composer = composer,
                    changed = 0x00000040
                )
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
                // Restores the pager position saved on this back stack entry, or starts at 0 when
                // none was saved.
                val currentViewPagerIndex = navBackStackEntry.savedStateHandle.get<Int>("viewPagerIndex") ?: 0
                val currentProductData = route.items

                val onNavigateUp = ProductDetailNavigation.navigateUp(navController)

                // NavActionHandler indexes select the destination: 3 opens the gallery, 4 reviews,
                // 0 stock store, 1 customization and 2 a landing page.
                val onProductLinkNavigation = NavActionHandler(navController, 3)

                val onNavigateToVariant = NavActionHandler(navController, 4)

                // RouteNavAction indexes select the destination: 0 opens optimal size, 1
                // composition and care, and 2 environmental impact.
                val onNavigateToOptimalSize = RouteNavAction(navController, route, 1)

                val onComposition = ProductDetailNavigation.openCompositionCare(navController)

                val onEnvironmentalImpact = RouteNavAction(navController, route, 2)

                val onVariantNavigation = ProductImageEvent.openVariantOverview(navController)

                val onOpenPersonalization = NavActionHandler(navController, 0)

                val onWalletNavigate = NavActionHandler(navController, 1)

                val onMyAccountNavigate = MainTabNavigation.navigateToMyAccount(owner)

                val onGuestCheckoutAction = ActionHandler.defaultAction(navController, route)

                // Holds only with the second constructor, where context is a Context.
                val onShare = ShareLambda.shareOut(navController, context as Context)
                val onReview = NavActionHandler(navController, 2)
                val onTryOnClick = RouteNavAction(navController, route, 0)
                val composer = p3
                ProductDetailScreen(
                    mainScreenModel = owner,
                    sharedViewModel = dependency as ScreenDependencies,
                    scope = scope,
                    viewPagerInitialIndex = currentViewPagerIndex,
                    onNavigateUpAction = onNavigateUp,
                    onAddToCartAction = onProductLinkNavigation,
                    onGuestCheckoutAction = onGuestCheckoutAction,
                    onOptimalSizeAction = onNavigateToOptimalSize,
                    onViewAllCareInstructionAction = onNavigateToVariant,
                    onViewCompositionAndCareAction = onComposition,
                    onEnvironmentalImpactAction = onEnvironmentalImpact,
                    onViewAllCompositionClick = onVariantNavigation,
                    onOpenPersonalization = onOpenPersonalization,
                    onWalletNavigate = onWalletNavigate,
                    onMyAccountNavigate = onMyAccountNavigate,
                    onShareAction = onShare,
                    onReviewAction = onReview,
                    onTryOnClick = onTryOnClick,
                    currentProductData = currentProductData,
                    composer = composer,
                    changed = 0x00000200,
                    changed1 = 0x08000000
                )
            }
        }
    }

}
