/*
 * Bundles many unrelated one-argument callbacks into one Function1: each instance stores an
 * integer selector and up to four captured values, and invoke casts its argument and those
 * captures to the types the selected branch expects before running that branch. Depending on the
 * selector, a branch fills lazy lists with products or categories, builds navigation tab items,
 * sizes a collapsing image, handles a product click, routes a search, stores a refreshed auth
 * token, flags overflowing tab labels, or creates a camera preview. Captures must be supplied in
 * the slot order the chosen branch reads, since a wrong type only fails with ClassCastException
 * when invoke runs.
 */
package app.shop

import android.content.Context
import android.util.Log
import android.widget.LinearLayout
import androidx.camera.view.PreviewView
import app.action.ItemContent
import app.action.EmptyLambda as ShopViewModel
import app.auth.FailureLambda
import app.scanner.ScannerCameraTask as CameraTaskRunnable
import app.catalog.CategoryItemContent
import app.catalog.CategoryPlaceholder
import app.catalog.ClickForwarder
import app.catalog.ListItemLookup
import app.catalog.PromotedCategoryContent
import app.shop.NavigationItemColors as AddToOrRemoveFromWishList
import app.feedback.RatingDialogHandler
import app.flow.MappedFlow
import app.model2.AuthSession
import app.model2.TaxonomyNode as Category
import app.model2.CategoryGroups
import app.model2.ProductEvent
import app.model2.ProductLight
import app.model2.RecommendationEntity as RecommendationItem
import app.navigation2.FiltersRoute
import app.navigation2.MainTab
import app.navigation2.NavigationActionLambda
import app.navigation2.ProductListRoute
import app.remote.AuthRepositoryImpl
import app.remote.AuthSyncAction
import app.scanner.BarcodeScannerScreen
import app.session.SessionInfo
import app.shopping.ProductClickCoroutine
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.store.detail.ContentLambda
import app.theme.ColorToken
import app.ui.product.collapsedAppBarPaddingOf
import app.shop.DrawerItemColors as ApiRequest
import app.ui2.onSearchSubmit
import activity.main.coroutines.MainScaffoldState
import co.jaltalia.identity.sdk.core.models.AuthToken
import result.Result
import result.SuccessResult
import e3.k
import m0.p
import e3.d
import e3.f
import e3.l
import e3.m
import R1.a
import s1.b
import F0.a

/**
 * Shared lambda for several screens; [arity] selects which body [invoke] runs.
 */
class ShopLambda(
    val arity: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?
) : Function1<Any?, Any?> {
    /**
     * Fixes the selector at 8 and reorders the arguments: searchType goes to arg1 and the view
     * models to arg2 and arg3, which is exactly the slot layout branch 8 reads.
     */
    constructor(
        productViewModel: ProductViewModel,
        trackingViewModel: TrackingViewModel,
        searchType: String,
        onProductClick: NavigationActionLambda,
    ) : this(
        8,
        searchType,
        productViewModel,
        trackingViewModel,
        onProductClick,
    )

    /**
     * What p1 holds depends on arity: a String for 0 and 9, a lazy list scope for 1, 2, 3, 6 and
     * 7, a product for 8, a token for 10, a text layout for 23 and a Context otherwise; every
     * branch returns Unit except the last, which returns the new view.
     */
    override fun invoke(p1: Any?): Any? {
        // Any selector other than 0 to 10 and 23 falls into the else branch, so an unexpected
        // value reaches the camera path and throws there unless p1 happens to be a Context.
        when (arity) {
            0 -> {
                val searchTermsOrCatId = p1 as String
                val searchViewModel = arg1 as SearchViewModel
                val productViewModel = arg2 as ProductViewModel
                val trackingViewModel = arg3 as TrackingViewModel
                val onSearchClick = arg4 as NavigationActionLambda
                // All search handling is delegated; the term arrives as p1 but is passed as the
                // last argument.
                onSearchSubmit(
                    searchViewModel,
                    productViewModel,
                    trackingViewModel,
                    onSearchClick,
                    searchTermsOrCatId
                )
                return Unit
            }
            1 -> {
                val lazyRow = p1 as androidx.compose.foundation.lazy.LazyListScope
                val lastViewedProducts = arg1 as List<*>
                val isInWishlist = arg2 as Function1<*, *>
                val onProductClick = arg3 as Function1<*, *>
                val onAddToWishlistClick = arg4 as Function1<*, *>
                // One entry is emitted per product, and the key factory and item content are both
                // built over the same list the count comes from.
                val count = lastViewedProducts.size
                val contentType = ItemKeyFactory(
                    4,
                    ShopViewModel.EMPTY_ALT,
                    lastViewedProducts,
                )
                // The trailing number differs per branch (1 here, 2 and 3 for complete-look and
                // recommendations), and here the wish-list check comes second, whereas those
                // branches put the click handler second.
                val itemContent = ItemContent(
                    lastViewedProducts,
                    isInWishlist,
                    onProductClick,
                    onAddToWishlistClick,
                    1,
                )
                // The same integer key and ItemContent wrapping are reused in branches 6 and 7;
                // only the list, callback order and trailing number change.
                lazyRow.p(count, null, contentType, S0.c_2(-632812321, itemContent, true))
                return Unit
            }
            2 -> {
                val lazyRow = p1 as androidx.compose.foundation.lazy.LazyListScope
                val categories = arg1 as List<*>
                val onClickOnCategory = arg3 as ClickForwarder
                val onClickOnAllCategories = arg4 as Function1<*, *>
                val count = categories.size
                val contentType = ListItemLookup(0, categories)
                // The nullable cast lets a missing selection through instead of throwing, and the
                // categories list is passed twice to the item content.
                val selectedCategory = arg2 as Category?
                val itemContent = CategoryItemContent(
                    categories,
                    categories,
                    selectedCategory,
                    onClickOnCategory,
                    onClickOnAllCategories,
                )
                lazyRow.p(count, null, contentType, S0.c_2(-1091073711, itemContent, true))
                return Unit
            }
            3 -> {
                val lazyColumn = p1 as androidx.compose.foundation.lazy.LazyListScope
                val categories = arg1 as CategoryGroups
                val onClickOnCategory = arg2 as Function2<*, *, *>
                val onClickOnAllCategories = arg3 as Function1<*, *>
                val onClickOnUniverse = arg4 as Function1<*, *>
                // An empty topCategories list adds no top row at all, rather than an empty one.
                if (!(categories.topCategories as Collection<*>).isEmpty()) {
                    val topCategories = categories.topCategories
                    val topRow = CategoryRowLambda(categories, topCategories, onClickOnCategory, 1)
                    m0.o(lazyColumn, null, null, S0.c_2(-1786554160, topRow, true), 3)
                }
                // One entry per promoted category, in list order; an empty list adds none.
                for (promotion in categories.promotedCategories as List<Category>) {
                    val promotionContent = PromotedCategoryContent(
                        promotion,
                        categories,
                        onClickOnAllCategories,
                        onClickOnUniverse,
                        onClickOnCategory,
                        0,
                    )
                    m0.o(lazyColumn, null, null, S0.c_2(-1171168231, promotionContent, true), 3)
                }
                // The placeholder is appended last on every call, so this branch adds at least one
                // entry even when both category groups are empty.
                m0.o(lazyColumn, null, null, CategoryPlaceholder.INSTANCE, 3)
                return Unit
            }
            4 -> {
                val navigationSuiteScope = p1 as F0.k_2
                val shouldHideLabels = arg1 as K0.Z_2<*>
                val currentDestinationState: K0.b1_2<*> = arg2 as K0.Z_2<*>
                val navigationBadgesState: K0.b1_2<*> = arg3 as K0.Z_2<*>
                val mainScaffoldState = arg4 as MainScaffoldState
                // Both state values are read once per invocation, so every tab built below sees
                // the same destination and badge map.
                val currentDestination = currentDestinationState.value as MainTab
                val badges = navigationBadgesState.value as Map<*, *>
                // One click handler over the scaffold state is shared by all tabs; each tab's own
                // handler pairs it with that tab.
                val onClick = ScaffoldActionLambda(16, mainScaffoldState)
                val selectedColor = ColorToken.navigationSelected
                val unselectedColor = ColorToken.navigationUnselected
                val indicatorColor = ColorToken.navigationIndicator
                for (tab in MainTab.tabs as Iterable<MainTab>) {
                    // Bar and rail colors use the selected color for the first two slots, the
                    // indicator color for the third and the unselected color for the remaining
                    // four; the objects are rebuilt on each loop pass with identical values.
                    val barItemColors = androidx.compose.material3.NavigationBarItemColors(
                        selectedColor,
                        selectedColor,
                        indicatorColor,
                        unselectedColor,
                        unselectedColor,
                        unselectedColor,
                        unselectedColor,
                    )
                    val railItemColors = androidx.compose.material3.NavigationRailItemColors(
                        selectedColor,
                        selectedColor,
                        indicatorColor,
                        unselectedColor,
                        unselectedColor,
                        unselectedColor,
                        unselectedColor,
                    )
                    // The drawer color object gets only this one property set, derived from the
                    // selected color.
                    val drawerItemColors = ApiRequest()
                    drawerItemColors.color = K0.b_2.t(d1.r_2(selectedColor))
                    val itemColors = AddToOrRemoveFromWishList(barItemColors, railItemColors, drawerItemColors, 2)
                    // Exactly the tab equal to the current destination is marked selected; if the
                    // destination is not among MainTab.tabs, none is.
                    val selected = tab == currentDestination
                    val onTabClick = screens.BranchAction0(9, onClick, tab)
                    val icon = S0.c_2(1278862752, ScreenContentLambda(7, tab), true)
                    // Every tab's label captures the same shouldHideLabels holder, so one flag
                    // governs all labels together.
                    val label = S0.c_2(1513226019, ContentLambda(shouldHideLabels, tab), true)
                    val badge = S0.c_2(1669468197, ContentLambda(11, badges, tab), true)
                    val modifier = W0.n.b
                    val item = F0.b_2(
                        selected,
                        onTabClick,
                        icon,
                        modifier,
                        true,
                        label,
                        true,
                        badge,
                        itemColors,
                        null,
                    )
                    // Items are added in the order of MainTab.tabs.
                    navigationSuiteScope.a.c(item)
                }
                return Unit
            }
            5 -> {
                val coordinates = p1 as s1.A_2
                val density = arg1 as androidx.compose.ui.unit.Density
                val distanceUntilFirstItem = arg2 as K0.Z_2<Any?>
                val collapsedAppBarPadding = arg3 as K0.b1_2<*>
                val actualImageHeight = arg4 as K0.Z_2<Any?>
                // The low 32 bits of the packed offset hold the y coordinate.
                val distance = density.y0(Float.fromBits((coordinates.b(0L) and 0xffffffffL).toInt()))
                // The converted distance is stored first and then read back, so the height below
                // uses the value just written.
                distanceUntilFirstItem.value = R1.f_2(distance)
                // The image never gets shorter than the collapsed app bar padding: a distance of
                // 40 with padding 56 gives 56, while a distance of 120 gives 120.
                val height = Math.max(
                    (distanceUntilFirstItem.value as R1.f_2).a,
                    collapsedAppBarPaddingOf(collapsedAppBarPadding),
                )
                actualImageHeight.value = R1.f_2(height)
                return Unit
            }
            6 -> {
                val lazyRow = p1 as androidx.compose.foundation.lazy.LazyListScope
                val completeLookRes = arg1 as Result<*>
                val onProductClick = arg2 as Function1<*, *>
                val isInWishList = arg3 as Function1<*, *>
                val onAddToWishListClicked = arg4 as Function1<*, *>
                // Precondition: this branch runs only for a successful result, since any other
                // Result subtype fails this cast.
                val products = (completeLookRes as SuccessResult<*>).data as List<*>
                val count = products.size
                // Uses selector 1 with the complete-look content type; the recommendations branch
                // uses 2 with its own type.
                val contentType = NullItemLookup(1, ProductContentType.COMPLETE_LOOK, products)
                val itemContent = ItemContent(
                    products,
                    onProductClick,
                    isInWishList,
                    onAddToWishListClicked,
                    2,
                )
                lazyRow.p(count, null, contentType, S0.c_2(-632812321, itemContent, true))
                return Unit
            }
            7 -> {
                val lazyRow = p1 as androidx.compose.foundation.lazy.LazyListScope
                val recommendationItem = arg1 as RecommendationItem
                val onProductClick = arg2 as Function1<*, *>
                val isInWishList = arg3 as Function1<*, *>
                val onAddToWishListClicked = arg4 as Function1<*, *>
                // Products come straight from the recommendation item, so an empty product list
                // yields a zero count and no entries.
                val products = recommendationItem.products
                val count = products.size
                val contentType = NullItemLookup(2, ProductContentType.RECOMMENDATIONS, products)
                val itemContent = ItemContent(
                    products,
                    onProductClick,
                    isInWishList,
                    onAddToWishListClicked,
                    3,
                )
                lazyRow.p(count, null, contentType, S0.c_2(-632812321, itemContent, true))
                return Unit
            }
            8 -> {
                val product = p1 as ProductLight
                val productViewModel = arg2 as ProductViewModel
                val trackingViewModel = arg3 as TrackingViewModel
                val searchType = arg1 as String
                val onProductClick = arg4 as NavigationActionLambda
                // The view event is reported first, then tracking is handed off, then the
                // wish-list change, and navigation comes last.
                productViewModel.syncUserType(ProductEvent.ViewProduct)
                ef.A_2.x(
                    androidx.lifecycle.Z_2.j(trackingViewModel),
                    null,
                    null,
                    ProductClickCoroutine(searchType, trackingViewModel, product, null),
                    3,
                )
                productViewModel.trackWishListChange(product)
                // Navigation receives only the product id, not the whole product.
                onProductClick.invoke(product.id)
                return Unit
            }
            9 -> {
                val searchTermsOrCatId = p1 as String
                val filtersRoute = arg1 as FiltersRoute
                val navController: e3.v_2 = arg2 as e3.L_2
                // A term equal to the filters route's current search takes the short path and
                // builds no new route; any other term, including one differing only in letter
                // case, builds a ProductListRoute.
                if (searchTermsOrCatId == filtersRoute.search) {
                    navController.l()
                } else {
                    val routeId = g3.a_2.c(ProductListRoute.serializer())
                    // Fails with IllegalArgumentException, naming the route class and the graph,
                    // when the lookup returns null, so the calls after it only run once the route
                    // is known to exist.
                    if (e3.v_2.d(navController.f(), routeId, true) == null) {
                        throw IllegalArgumentException(
                            "Destination with route " + ProductListRoute::class.simpleName +
                                " cannot be found in navigation graph " + navController.f()
                        )
                    }
                    navController.m(routeId, true)
                    // Both extra captures are nullable; arg4 becomes universeName and arg3 becomes
                    // universeId.
                    val prevTab = arg4 as String?
                    val wishListBaseKey = arg3 as String?
                    val route = ProductListRoute(
                        searchTermsOrCatId,
                        filtersRoute.overridePageName,
                        universeId = wishListBaseKey,
                        universeName = prevTab,
                    )
                    // The new route carries the term and the filters route's overridePageName.
                    e3.v_2.k(navController, route, null, 6)
                }
                return Unit
            }
            10 -> {
                val token = p1 as AuthToken
                val authRepository = arg1 as AuthRepositoryImpl
                Log.d("AuthRepositoryImpl", "refreshAuthToken: reach5.refreshAccessToken success")
                val missingField = IllegalStateException("Null field in auth token payload")
                val currentTimeMillis = System.currentTimeMillis()
                val millisPerSecond = 1000L
                val nowSeconds = currentTimeMillis / millisPerSecond
                // The time is truncated to whole seconds before expiresIn is added and scaled
                // back, so milliseconds are dropped: 5_250 ms with expiresIn 3600 gives (5 + 3600)
                // × 1000 = 3_605_000.
                val expiresAt = (nowSeconds + (token.expiresIn ?: 0)) * millisPerSecond
                // Access token, refresh token and expiresIn must each be non-null; otherwise the
                // one prebuilt IllegalStateException is thrown and nothing is stored.
                val accessToken = token.accessToken ?: throw missingField
                val refreshToken = token.refreshToken ?: throw missingField
                val sessionInfo = arg2 as SessionInfo
                val expiresIn = token.expiresIn ?: throw missingField
                // The session pairs the token fields with the user id taken from the captured
                // session info.
                val authSession = AuthSession(expiresIn, expiresAt, accessToken, refreshToken, sessionInfo.userId)
                Log.d("AuthRepositoryImpl", "refreshAuthToken: storing auth token")
                val storeFlow = authRepository.storeAuthToken(authSession)
                val flow = hf.i0_2.v(MappedFlow(storeFlow, 7), 1)
                val completion = arg4 as ef.o
                // Both the success action and the failure handler below capture the same
                // completion object from arg4.
                val onStored = AuthSyncAction(null, completion, authSession)
                val chained = ChainedFlow(12, flow, onStored)
                val onFailure = FailureLambda(1, null, completion)
                // The chained flow is run in the CoroutineScope captured as arg3.
                hf.i0_2.s(hf.v_2(chained, onFailure), arg3 as kotlinx.coroutines.CoroutineScope)
                return Unit
            }
            // A tab label's text layout: a label cut short hides the labels of every tab.
            23 -> {
                // Only ever sets the flag to true, never back to false, so once one label
                // overflows it stays set unless something else clears it.
                if ((p1 as androidx.compose.ui.text.TextLayoutResult).hasVisualOverflow) {
                    @Suppress("UNCHECKED_CAST")
                    (arg1 as K0.Z_2<Any?>).value = true
                }
                return Unit
            }
            else -> {
                val context = p1 as Context
                val scannerScreen = arg1 as BarcodeScannerScreen
                val lifecycleOwner = arg2 as androidx.lifecycle.v_2
                val imageCapture = arg3 as androidx.camera.core.ImageCapture
                val onBarcodeScanned = arg4 as RatingDialogHandler
                val view = PreviewView(context)
                // Both dimensions are MATCH_PARENT, so the preview fills its container.
                view.layoutParams = LinearLayout.LayoutParams(-1, -1)
                // FILL_START scales the camera image to fill the view and aligns it to the
                // top-start corner, cropping whatever overflows.
                view.setScaleType(androidx.camera.view.PreviewView.ScaleType.FILL_START)
                val h = V.e_2.h
                // The camera task receives the screen, view, lifecycle owner, image capture and
                // scan handler, and it is submitted with the context's main executor.
                Y7.m5_2.d(context).a(
                    CameraTaskRunnable(
                        scannerScreen,
                        context,
                        view,
                        lifecycleOwner,
                        imageCapture,
                        onBarcodeScanned,
                        2,
                    ),
                    context.mainExecutor,
                )
                // The view is returned at once, and all camera work is left to the task submitted
                // above.
                return view
            }
        }
    }
}
