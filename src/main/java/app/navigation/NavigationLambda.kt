/*
 * Packs six untyped slots and an integer kind into one Function1, and invoke casts the receiver
 * and the slots according to that kind. Kind 0 adds store rows to a LazyListScope. Kind 1 turns a
 * login ActivityResult into success, redirect or error callbacks. Kind 2 adds a lifecycle observer
 * built from five callbacks and returns an ObserverDisposable holding it. Every other kind
 * registers the app's route destinations on a NavGraphBuilder, wrapping each content lambda with
 * asDestinationContent. The two secondary constructors fix the slot layout for kinds 3 and 1;
 * kinds 0 and 2 depend on the caller filling the primary constructor in the order those branches
 * read it.
 */
package app.navigation

import android.content.Context
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import activity.main.coroutines.MainScaffoldController
import app.catalog.ListItemLookup
import app.error2.JaltaLiaError as JaltaLiaError2
import app.lifecycle.ObserverDisposable
import app.login.LoginErrorTask
import app.navigation2.AccountRoute
import app.navigation2.AccountSettingsRoute
import app.navigation2.AddProductReviewRoute
import app.navigation2.AllCategoriesInFiltersRoute
import app.navigation2.AllCategoriesRoute
import app.navigation2.CartRoute
import app.navigation2.ComposableRouteContent
import app.navigation2.CustomizationRoute
import app.navigation2.FavoriteStoreRoute
import app.navigation2.FilteredListRoute
import app.navigation2.FiltersRoute
import app.navigation2.HomeRoute
import app.navigation2.LandingPageRoute
import app.navigation2.MarketPlaceStaticPathsRoute
import app.navigation2.OptimalSizeRoute
import app.navigation2.PrivacyRoute
import app.navigation2.ProductCompositionAndCareRoute
import app.navigation2.ProductDetailRoute
import app.navigation2.ProductEcoContributionsRoute
import app.navigation2.ProductEnvironmentalImpactRoute
import app.navigation2.ProductGalleryRoute
import app.navigation2.ProductListRoute
import app.navigation2.ProductReviewsRoute
import app.navigation2.ProductShippingInfoRoute
import app.navigation2.ProductStockStoreRoute
import app.navigation2.RouteComposableContent
import app.navigation2.RouteComposableFactory
import app.navigation2.ScanProductRoute
import app.navigation2.SearchQueryRoute
import app.navigation2.SearchRoute
import app.navigation2.StoreDetailRoute
import app.navigation2.StoreServicesRoute
import app.navigation2.ThirdLibRoute
import app.navigation2.TransitionLambda
import app.navigation2.WishListRoute
import app.navigation2.AuthRoute
import app.auth3.authRouteContent
import app.model2.StoreEntity
import app.webview.CountryFilter
import app.theme.ColorTheme
import app.ui3.CallbackLifecycleObserver
import app.webview.WebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no mutable state: the six slots and kind are fixed at construction, and each invoke call
 * reads the same captured objects. What a slot means depends entirely on kind. A slot holding the
 * wrong type shows up only when invoke runs, as a failed cast. A null in any slot that the branch
 * casts to a non-null type also fails at that point.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class NavigationLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 3 layout puts the controller in first, navController in second and the web view model
     * in third. Context goes in fourth and state in fifth, the reverse of their parameter order,
     * and the shared transition scope goes in sixth. Reordering arguments here without changing
     * the casts in the graph branch breaks them at invoke time.
     */
    constructor(
        controller: MainScaffoldController,
        navController: NavController,
        webViewViewModel: WebViewViewModel,
        state: MutableState<*>,
        context: Context,
        sharedTransitionScope: SharedTransitionScope,
    ) : this(controller, navController, webViewViewModel, context, state, sharedTransitionScope, 3)

    /**
     * Kind 1 layout puts onSuccess in first, onError in second, onRedirect in third, context in
     * fourth, controller in fifth and scope in sixth. The slots do not follow parameter order, so
     * any change here must be mirrored in the casts of branch 1.
     */
    constructor(
        onSuccess: Function0<*>,
        scope: CoroutineScope,
        onError: Function1<*, *>,
        onRedirect: Function1<*, *>,
        controller: MainScaffoldController,
        context: Context,
    ) : this(onSuccess, onError, onRedirect, context, controller, scope, 1)

    /**
     * Returns Unit for kinds 0 and 1 and for the graph branch, and an ObserverDisposable only for
     * kind 2. Each branch casts receiver before anything else, so a receiver of the wrong type for
     * the kind throws before any callback, observer or destination is touched.
     */
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Store list items
            0 -> {
                val lazyListScope = receiver as LazyListScope
                // The first slot must hold StoreEntity elements. The later cast to
                // List<StoreEntity> is unchecked, so a list of some other element type passes here
                // and fails only where the row content reads an element.
                val stores = first as List<*>
                val colorTheme = third as ColorTheme
                val context = fourth as Context
                val selectedStore = fifth as MutableState<*>
                val scope = sixth as CoroutineScope
                // The item count is fixed when invoke runs. An empty list emits no rows, and later
                // changes to the list need a new invoke to change the count.
                val size = stores.size
                val contentType = ListItemLookup(3, stores)
                // The second slot is the only one cast to a nullable type, so a null location is
                // passed on to the row content instead of failing the cast.
                val location = second as Location?
                @Suppress("UNCHECKED_CAST")
                val storeItem = LocationListContent(stores as List<StoreEntity>, location, colorTheme, stores, context, selectedStore as MutableState<StoreEntity?>, scope)
                // The key is null, so row identity follows the index alone. A store inserted near
                // the top shifts each later row's remembered state to a different store. One
                // storeItem is built per invoke and shared by every row; each row lambda passes
                // its LazyItemScope receiver and its index to it.
                lazyListScope.items(size, null, contentType) { index -> storeItem(this, index) }
                return Unit
            }
            // JaltaLia login activity result
            1 -> {
                val result = receiver as ActivityResult
                val scope = sixth as CoroutineScope
                val controller = fifth as MainScaffoldController
                val context = fourth as Context
                // Result codes are compared as raw integers. Any code other than -1, 2 or 0
                // matches none of the checks below, so no callback runs at all.
                val resultCode = result.resultCode
                // The intent can be null for any result code, and each use below checks it first.
                val data = result.data
                // -1 is Activity.RESULT_OK, 0 is Activity.RESULT_CANCELED
                if (resultCode == -1) {
                    (first as Function0<*>).invoke()
                    // onSuccess has already run by this point. A missing intent or a missing
                    // redirect extra therefore still counts as a plain success.
                    if (data != null) {
                        // Only a null extra is filtered, so an empty-string redirect is still
                        // passed to the third-slot callback. That callback always runs after
                        // onSuccess, never instead of it.
                        val redirectUrl = data.getStringExtra("EXTRA_DATA__REDIRECT_URL")
                        if (redirectUrl != null) {
                            (third as Function1<String, *>).invoke(redirectUrl)
                        }
                    }
                } else {
                    // The second slot is cast only on the non-OK path, so a successful result
                    // never checks its type.
                    val onError = second as Function1<JaltaLiaError2, *>
                    // Result code 2 carries an error in the extras. A missing intent or missing
                    // extra becomes an empty code or message rather than null, so JaltaLia2Error
                    // always gets two strings.
                    if (resultCode == 2) {
                        val errorCode = if (data != null) data.getStringExtra("EXTRA_DATA_ERROR_CODE") else null
                        val errorMessage = if (data != null) data.getStringExtra("EXTRA_DATA_ERROR_MESSAGE") else null
                        val code = errorCode ?: ""
                        val message = errorMessage ?: ""
                        val error = JaltaLiaError2(code, message)
                        // The code 2 error goes to a LoginErrorTask together with onError, the
                        // controller and the context, and that task runs as the block of a
                        // coroutine launched in scope. Its handling is therefore asynchronous and
                        // does not start if scope is already cancelled. The returned Job is not
                        // kept.
                        scope.launch(block = LoginErrorTask(onError, error, controller, context, null))
                    } else if (resultCode == 0) {
                        // A cancelled result reaches onError synchronously, during this invoke
                        // call, with "cancel" as both the code and the message.
                        onError.invoke(JaltaLiaError2("cancel", "cancel"))
                    }
                }
                return Unit
            }
            // Lifecycle observer registration
            2 -> {
                // The cast only rejects a wrong receiver. The scope's onDispose is not used;
                // instead, the branch returns an ObserverDisposable built from the owner and the
                // observer.
                receiver as DisposableEffectScope
                val lifecycleOwner = first as LifecycleOwner
                // The callbacks are cast in slot order five, six, two, three, four, but are passed
                // to the observer in order two to six. The cast order only affects which bad slot
                // throws first.
                val fifthCallback = fifth as () -> Unit
                val sixthCallback = sixth as () -> Unit
                val secondCallback = second as () -> Unit
                val thirdCallback = third as () -> Unit
                val fourthCallback = fourth as () -> Unit
                // Slots second to sixth map by position onto the observer's five parameters. All
                // are () -> Unit, so two slots swapped at the call site swap roles with no type
                // error.
                val observer = CallbackLifecycleObserver(secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback)
                // Each kind 2 invoke adds a new observer. With a LifecycleRegistry, a newly added
                // observer is brought up to the current state, so events it handles can arrive
                // during this call.
                lifecycleOwner.lifecycle.addObserver(observer)
                // The returned object holds the same owner and observer that were registered here,
                // so removal can target exactly this pair.
                return ObserverDisposable(1, lifecycleOwner, observer)
            }
            // Navigation graph destinations
            else -> {
                // This branch handles kind 3 and also any kind not matched above. Across this
                // graph, RouteComposableContent gets each index from 0 to 24 exactly once,
                // ComposableRouteContent gets 0, 1 and 2, and RouteComposableFactory gets 0 and 1
                // plus one four-argument use.
                // Each destination is registered under the route class that its content decodes or
                // its view model reads back (the cart and account web views, the categories list,
                // the about screen, customisation, review form and eco contributions included). The
                // settings' store choice gets the settings form (13), FilteredListRoute (serialized as
                // AboutEcoCert) the eco-certification page (17) and the third-party libraries 14.
                val navGraphBuilder = receiver as NavGraphBuilder
                val controller = first as MainScaffoldController
                // The kind 3 constructor accepts any NavController, but this branch needs a
                // NavHostController, so another subclass is rejected only here.
                val navController = second as NavHostController
                // The web view model and the state go only to the CartRoute, AccountRoute and
                // LandingPageRoute content, and always together.
                val webViewViewModel = third as WebViewViewModel
                // The cast does not check the state's element type. A state of another type passes
                // here and fails only where a CountryFilter is read from it.
                @Suppress("UNCHECKED_CAST")
                val state = fifth as MutableState<CountryFilter>
                // Context reaches only the FiltersRoute and ProductDetailRoute content. The shared
                // transition scope reaches only the ProductDetailRoute and ProductGalleryRoute
                // content.
                val context = fourth as Context
                val sharedTransitionScope = sixth as SharedTransitionScope

                // HomeRoute gets RouteComposableContent index 8. Its content goes through
                // asDestinationContent, which calls the lambda with the AnimatedContentScope, the
                // back-stack entry, the current composer and 0 each time the destination composes.
                val homeContent = S0.c_2(-2026550757, RouteComposableContent(controller, navController, 8), true)
                // The route is given as a KClass with an empty type map. Every route class
                // registered here can therefore carry only argument types that navigation handles
                // by default.
                val homeDestination = ComposeNavigatorDestinationBuilder(
                    navGraphBuilder.provider.getNavigator(ComposeNavigator::class.java),
                    HomeRoute::class,
                    emptyMap(),
                    homeContent.asDestinationContent(),
                )
                // Null transitions on this destination and the next twelve leave their animation
                // to whatever defaults the NavHost supplies.
                homeDestination.enterTransition = null
                homeDestination.exitTransition = null
                homeDestination.popEnterTransition = null
                homeDestination.popExitTransition = null
                // destination() builds the builder and adds the result to the graph. The
                // transition fields are copied when it is built, so they must be set before this
                // call; later assignments are not seen.
                navGraphBuilder.destination(homeDestination)

                // The same provider serves every later destination, and getNavigator returns the
                // ComposeNavigator registered in it. All destinations here therefore share one
                // navigator.
                val provider = navGraphBuilder.provider

                // SearchRoute uses RouteComposableContent index 19 with null transitions.
                val searchContent = S0.c_2(1502448068, RouteComposableContent(controller, navController, 19), true)
                val searchDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    SearchRoute::class,
                    emptyMap(),
                    searchContent.asDestinationContent(),
                )
                searchDestination.enterTransition = null
                searchDestination.exitTransition = null
                searchDestination.popEnterTransition = null
                searchDestination.popExitTransition = null
                navGraphBuilder.destination(searchDestination)

                // CartRoute gets ComposableRouteContent index 1, built from the web view model and
                // the state instead of navController.
                val customizationContent = S0.c_2(-309119133, ComposableRouteContent(controller, webViewViewModel, state, 1), true)
                val customizationDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    CartRoute::class,
                    emptyMap(),
                    customizationContent.asDestinationContent(),
                )
                customizationDestination.enterTransition = null
                customizationDestination.exitTransition = null
                customizationDestination.popEnterTransition = null
                customizationDestination.popExitTransition = null
                navGraphBuilder.destination(customizationDestination)

                // AccountRoute gets the five-argument RouteComposableFactory with index 1. Apart
                // from LandingPageRoute, it is the only content given the web view model, the
                // state and navController together.
                val accountSettingsContent = S0.c_2(-2120686334, RouteComposableFactory(controller, webViewViewModel, state, navController, 1), true)
                val accountSettingsDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    AccountRoute::class,
                    emptyMap(),
                    accountSettingsContent.asDestinationContent(),
                )
                accountSettingsDestination.enterTransition = null
                accountSettingsDestination.exitTransition = null
                accountSettingsDestination.popEnterTransition = null
                accountSettingsDestination.popExitTransition = null
                navGraphBuilder.destination(accountSettingsDestination)

                // ProductListRoute is registered with RouteComposableContent index 21.
                val productListContent = S0.c_2(362713761, RouteComposableContent(controller, navController, 21), true)
                val productListDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ProductListRoute::class,
                    emptyMap(),
                    productListContent.asDestinationContent(),
                )
                productListDestination.enterTransition = null
                productListDestination.exitTransition = null
                productListDestination.popEnterTransition = null
                productListDestination.popExitTransition = null
                navGraphBuilder.destination(productListDestination)

                // FiltersRoute gets ComposableRouteContent index 2, which receives context and
                // navController but not the state.
                val filtersContent = S0.c_2(-1448853440, ComposableRouteContent(controller, context, navController, 2), true)
                val filtersDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    FiltersRoute::class,
                    emptyMap(),
                    filtersContent.asDestinationContent(),
                )
                filtersDestination.enterTransition = null
                filtersDestination.exitTransition = null
                filtersDestination.popEnterTransition = null
                filtersDestination.popExitTransition = null
                navGraphBuilder.destination(filtersDestination)

                // AllCategoriesRoute is registered with RouteComposableContent index 22.
                val cartContent = S0.c_2(1034546655, RouteComposableContent(controller, navController, 22), true)
                val cartDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    AllCategoriesRoute::class,
                    emptyMap(),
                    cartContent.asDestinationContent(),
                )
                cartDestination.enterTransition = null
                cartDestination.exitTransition = null
                cartDestination.popEnterTransition = null
                cartDestination.popExitTransition = null
                navGraphBuilder.destination(cartDestination)

                // AllCategoriesInFiltersRoute uses index 23.
                val allCategoriesInFiltersContent = S0.c_2(-777020546, RouteComposableContent(controller, navController, 23), true)
                val allCategoriesInFiltersDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    AllCategoriesInFiltersRoute::class,
                    emptyMap(),
                    allCategoriesInFiltersContent.asDestinationContent(),
                )
                allCategoriesInFiltersDestination.enterTransition = null
                allCategoriesInFiltersDestination.exitTransition = null
                allCategoriesInFiltersDestination.popEnterTransition = null
                allCategoriesInFiltersDestination.popExitTransition = null
                navGraphBuilder.destination(allCategoriesInFiltersDestination)

                // SearchQueryRoute uses index 24, the highest RouteComposableContent index in this
                // graph.
                val searchQueryContent = S0.c_2(1706379549, RouteComposableContent(controller, navController, 24), true)
                val searchQueryDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    SearchQueryRoute::class,
                    emptyMap(),
                    searchQueryContent.asDestinationContent(),
                )
                searchQueryDestination.enterTransition = null
                searchQueryDestination.exitTransition = null
                searchQueryDestination.popEnterTransition = null
                searchQueryDestination.popExitTransition = null
                navGraphBuilder.destination(searchQueryDestination)

                // ScanProductRoute uses index 0.
                val scanProductContent = S0.c_2(-105187652, RouteComposableContent(controller, navController, 0), true)
                val scanProductDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ScanProductRoute::class,
                    emptyMap(),
                    scanProductContent.asDestinationContent(),
                )
                scanProductDestination.enterTransition = null
                scanProductDestination.exitTransition = null
                scanProductDestination.popEnterTransition = null
                scanProductDestination.popExitTransition = null
                navGraphBuilder.destination(scanProductDestination)

                // WishListRoute uses index 1.
                val wishListContent = S0.c_2(-1344237010, RouteComposableContent(controller, navController, 1), true)
                val wishListDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    WishListRoute::class,
                    emptyMap(),
                    wishListContent.asDestinationContent(),
                )
                wishListDestination.enterTransition = null
                wishListDestination.exitTransition = null
                wishListDestination.popEnterTransition = null
                wishListDestination.popExitTransition = null
                navGraphBuilder.destination(wishListDestination)

                // ProductDetailRoute uses the four-argument RouteComposableFactory, which takes no
                // index. It is the only content given both the shared transition scope and
                // context.
                val productDetailContent = S0.c_2(1139163085, RouteComposableFactory(controller, sharedTransitionScope, navController, context), true)
                val productDetailDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ProductDetailRoute::class,
                    emptyMap(),
                    productDetailContent.asDestinationContent(),
                )
                productDetailDestination.enterTransition = null
                productDetailDestination.exitTransition = null
                productDetailDestination.popEnterTransition = null
                productDetailDestination.popExitTransition = null
                navGraphBuilder.destination(productDetailDestination)

                // ProductGalleryRoute gets ComposableRouteContent index 0 and shares the
                // transition scope with ProductDetailRoute. Both keep null transitions, unlike the
                // group that follows.
                val productGalleryContent = S0.c_2(-672404116, ComposableRouteContent(controller, sharedTransitionScope, navController, 0), true)
                val productGalleryDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ProductGalleryRoute::class,
                    emptyMap(),
                    productGalleryContent.asDestinationContent(),
                )
                productGalleryDestination.enterTransition = null
                productGalleryDestination.exitTransition = null
                productGalleryDestination.popEnterTransition = null
                productGalleryDestination.popExitTransition = null
                navGraphBuilder.destination(productGalleryDestination)

                // The remaining destinations share the same enter, exit and pop transitions
                val productReviewsContent = S0.c_2(476826456, RouteComposableContent(controller, navController, 2), true)
                // ProductReviewsRoute uses RouteComposableContent index 2. It is the first
                // destination given explicit transitions.
                val productReviewsDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ProductReviewsRoute::class,
                    emptyMap(),
                    productReviewsContent.asDestinationContent(),
                )
                // The four selectors are read once and reused, so all eighteen destinations from
                // here to OptimalSizeRoute share the same lambda objects. Each cast checks only
                // that the value is a one-argument function. Because they are declared inside this
                // block, they must stay ahead of every later use.
                val enter = TransitionLambda.enterTransitionSelector as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
                productReviewsDestination.enterTransition = enter
                val exit = TransitionLambda.exitTransitionSelector as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
                productReviewsDestination.exitTransition = exit
                // On pop, the destination being returned to uses the two slide selectors instead
                // of the forward enter and exit selectors.
                val popEnter = TransitionLambda.enterSlideSelector as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
                productReviewsDestination.popEnterTransition = popEnter
                val popExit = TransitionLambda.exitSlideSelector as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
                productReviewsDestination.popExitTransition = popExit
                navGraphBuilder.destination(productReviewsDestination)

                // ProductCompositionAndCareRoute uses index 3 and the shared transitions.
                val compositionAndCareContent = S0.i_2.b(2066264001, RouteComposableContent(controller, navController, 3))
                val compositionAndCareDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ProductCompositionAndCareRoute::class,
                    emptyMap(),
                    compositionAndCareContent.asDestinationContent(),
                )
                compositionAndCareDestination.enterTransition = enter
                compositionAndCareDestination.exitTransition = exit
                compositionAndCareDestination.popEnterTransition = popEnter
                compositionAndCareDestination.popExitTransition = popExit
                navGraphBuilder.destination(compositionAndCareDestination)

                // ProductStockStoreRoute uses index 4.
                val stockStoreContent = S0.i_2.b(254696800, RouteComposableContent(controller, navController, 4))
                val stockStoreDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ProductStockStoreRoute::class,
                    emptyMap(),
                    stockStoreContent.asDestinationContent(),
                )
                stockStoreDestination.enterTransition = enter
                stockStoreDestination.exitTransition = exit
                stockStoreDestination.popEnterTransition = popEnter
                stockStoreDestination.popExitTransition = popExit
                navGraphBuilder.destination(stockStoreDestination)

                // ProductEnvironmentalImpactRoute uses index 5.
                val environmentalImpactContent = S0.i_2.b(-1556870401, RouteComposableContent(controller, navController, 5))
                val environmentalImpactDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ProductEnvironmentalImpactRoute::class,
                    emptyMap(),
                    environmentalImpactContent.asDestinationContent(),
                )
                environmentalImpactDestination.enterTransition = enter
                environmentalImpactDestination.exitTransition = exit
                environmentalImpactDestination.popEnterTransition = popEnter
                environmentalImpactDestination.popExitTransition = popExit
                navGraphBuilder.destination(environmentalImpactDestination)

                // ProductShippingInfoRoute uses index 6.
                val shippingInfoContent = S0.i_2.b(926529694, RouteComposableContent(controller, navController, 6))
                val shippingInfoDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ProductShippingInfoRoute::class,
                    emptyMap(),
                    shippingInfoContent.asDestinationContent(),
                )
                shippingInfoDestination.enterTransition = enter
                shippingInfoDestination.exitTransition = exit
                shippingInfoDestination.popEnterTransition = popEnter
                shippingInfoDestination.popExitTransition = popExit
                navGraphBuilder.destination(shippingInfoDestination)

                // AccountSettingsRoute is registered here with index 7.
                val addProductReviewContent = S0.i_2.b(-885037507, RouteComposableContent(controller, navController, 7))
                val addProductReviewDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    AccountSettingsRoute::class,
                    emptyMap(),
                    addProductReviewContent.asDestinationContent(),
                )
                addProductReviewDestination.enterTransition = enter
                addProductReviewDestination.exitTransition = exit
                addProductReviewDestination.popEnterTransition = popEnter
                addProductReviewDestination.popExitTransition = popExit
                navGraphBuilder.destination(addProductReviewDestination)

                // PrivacyRoute uses index 9. Index 8 went to HomeRoute, so the sequence here skips
                // it.
                val privacyContent = S0.i_2.b(1598362588, RouteComposableContent(controller, navController, 9))
                val privacyDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    PrivacyRoute::class,
                    emptyMap(),
                    privacyContent.asDestinationContent(),
                )
                privacyDestination.enterTransition = enter
                privacyDestination.exitTransition = exit
                privacyDestination.popEnterTransition = popEnter
                privacyDestination.popExitTransition = popExit
                navGraphBuilder.destination(privacyDestination)

                // StoreDetailRoute uses index 10.
                val storeDetailContent = S0.i_2.b(-213204613, RouteComposableContent(controller, navController, 10))
                val storeDetailDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    StoreDetailRoute::class,
                    emptyMap(),
                    storeDetailContent.asDestinationContent(),
                )
                storeDetailDestination.enterTransition = enter
                storeDetailDestination.exitTransition = exit
                storeDetailDestination.popEnterTransition = popEnter
                storeDetailDestination.popExitTransition = popExit
                navGraphBuilder.destination(storeDetailDestination)

                // StoreServicesRoute uses index 11.
                val storeServicesContent = S0.i_2.b(-2024771814, RouteComposableContent(controller, navController, 11))
                val storeServicesDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    StoreServicesRoute::class,
                    emptyMap(),
                    storeServicesContent.asDestinationContent(),
                )
                storeServicesDestination.enterTransition = enter
                storeServicesDestination.exitTransition = exit
                storeServicesDestination.popEnterTransition = popEnter
                storeServicesDestination.popExitTransition = popExit
                navGraphBuilder.destination(storeServicesDestination)

                // CustomizationRoute is registered with index 12.
                val favoriteStoreContent = S0.i_2.b(458628281, RouteComposableContent(controller, navController, 12))
                val favoriteStoreDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    CustomizationRoute::class,
                    emptyMap(),
                    favoriteStoreContent.asDestinationContent(),
                )
                favoriteStoreDestination.enterTransition = enter
                favoriteStoreDestination.exitTransition = exit
                favoriteStoreDestination.popEnterTransition = popEnter
                favoriteStoreDestination.popExitTransition = popExit
                navGraphBuilder.destination(favoriteStoreDestination)

                // FavoriteStoreRoute is registered with index 13.
                val filteredListContent = S0.i_2.b(-1045812271, RouteComposableContent(controller, navController, 13))
                val filteredListDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    FavoriteStoreRoute::class,
                    emptyMap(),
                    filteredListContent.asDestinationContent(),
                )
                filteredListDestination.enterTransition = enter
                filteredListDestination.exitTransition = exit
                filteredListDestination.popEnterTransition = popEnter
                filteredListDestination.popExitTransition = popExit
                navGraphBuilder.destination(filteredListDestination)

                // ThirdLibRoute is registered with index 14.
                val ecoContributionsContent = S0.i_2.b(1437587824, RouteComposableContent(controller, navController, 14))
                val ecoContributionsDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ThirdLibRoute::class,
                    emptyMap(),
                    ecoContributionsContent.asDestinationContent(),
                )
                ecoContributionsDestination.enterTransition = enter
                ecoContributionsDestination.exitTransition = exit
                ecoContributionsDestination.popEnterTransition = popEnter
                ecoContributionsDestination.popExitTransition = popExit
                navGraphBuilder.destination(ecoContributionsDestination)

                // AddProductReviewRoute is registered with index 15.
                val allCategoriesContent = S0.i_2.b(-373979377, RouteComposableContent(controller, navController, 15))
                val allCategoriesDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    AddProductReviewRoute::class,
                    emptyMap(),
                    allCategoriesContent.asDestinationContent(),
                )
                allCategoriesDestination.enterTransition = enter
                allCategoriesDestination.exitTransition = exit
                allCategoriesDestination.popEnterTransition = popEnter
                allCategoriesDestination.popExitTransition = popExit
                navGraphBuilder.destination(allCategoriesDestination)

                // ProductEcoContributionsRoute is registered with index 16.
                val thirdLibContent = S0.i_2.b(2109420718, RouteComposableContent(controller, navController, 16))
                val thirdLibDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    ProductEcoContributionsRoute::class,
                    emptyMap(),
                    thirdLibContent.asDestinationContent(),
                )
                thirdLibDestination.enterTransition = enter
                thirdLibDestination.exitTransition = exit
                thirdLibDestination.popEnterTransition = popEnter
                thirdLibDestination.popExitTransition = popExit
                navGraphBuilder.destination(thirdLibDestination)

                // FilteredListRoute is registered with index 17.
                val accountContent = S0.i_2.b(297853517, RouteComposableContent(controller, navController, 17))
                val accountDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    FilteredListRoute::class,
                    emptyMap(),
                    accountContent.asDestinationContent(),
                )
                accountDestination.enterTransition = enter
                accountDestination.exitTransition = exit
                accountDestination.popEnterTransition = popEnter
                accountDestination.popExitTransition = popExit
                navGraphBuilder.destination(accountDestination)

                // MarketPlaceStaticPathsRoute uses index 18.
                val staticPathsContent = S0.i_2.b(-1513713684, RouteComposableContent(controller, navController, 18))
                val staticPathsDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    MarketPlaceStaticPathsRoute::class,
                    emptyMap(),
                    staticPathsContent.asDestinationContent(),
                )
                staticPathsDestination.enterTransition = enter
                staticPathsDestination.exitTransition = exit
                staticPathsDestination.popEnterTransition = popEnter
                staticPathsDestination.popExitTransition = popExit
                navGraphBuilder.destination(staticPathsDestination)

                // LandingPage is the only destination in this shared-transition group that uses
                // RouteComposableFactory. It gets the web view model and the state, as the
                // account destination does.
                val landingPageContent = S0.i_2.b(969686411, RouteComposableFactory(controller, webViewViewModel, state, navController, 0))
                // Same registration pattern as the RouteComposableContent destinations; only the
                // content factory differs.
                val landingPageDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    LandingPageRoute::class,
                    emptyMap(),
                    landingPageContent.asDestinationContent(),
                )
                landingPageDestination.enterTransition = enter
                landingPageDestination.exitTransition = exit
                landingPageDestination.popEnterTransition = popEnter
                landingPageDestination.popExitTransition = popExit
                navGraphBuilder.destination(landingPageDestination)

                // OptimalSizeRoute uses index 20; 19 went to SearchRoute. It is the last
                // destination with the shared transitions.
                val optimalSizeContent = S0.i_2.b(-841880790, RouteComposableContent(controller, navController, 20))
                val optimalSizeDestination = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    OptimalSizeRoute::class,
                    emptyMap(),
                    optimalSizeContent.asDestinationContent(),
                )
                optimalSizeDestination.enterTransition = enter
                optimalSizeDestination.exitTransition = exit
                optimalSizeDestination.popEnterTransition = popEnter
                optimalSizeDestination.popExitTransition = popExit
                // Once this call returns, the graph holds thirteen destinations with null
                // transitions and eighteen with the shared selectors. AuthRoute is added next,
                // with its transitions left unset and its content built directly by
                // authRouteContent.
                navGraphBuilder.destination(optimalSizeDestination)
                // AuthRoute (sign-in, or log-out from the account page): the login redirect screen.
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(provider.getNavigator(ComposeNavigator::class.java), AuthRoute::class, emptyMap(), authRouteContent(controller, navController)))
                // All twenty-seven destinations are registered in the order above, each route class
                // once.
                return Unit
            }
        }
    }
}

/**
 * A route's content lambda (a lowered composable of AnimatedContentScope and the back-stack entry) as a destination's
 * content. A ComposableLambda is every FunctionN at once, so a cast would fail Kotlin's arity check: it is called instead.
 */
private fun ComposableLambda.asDestinationContent(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry -> this@asDestinationContent.invoke(this, entry, currentComposer, 0) }
