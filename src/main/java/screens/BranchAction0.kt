/*
 * Runs one of seventeen small click or state actions, chosen by the branch number and applied to
 * two untyped captured values. The branch, first and second values are fixed at construction, and
 * invoke casts first and second to whatever that branch expects. A wrong pairing of branch and
 * argument types fails with ClassCastException only when invoke runs, not at construction. Most
 * branches return Unit; branches 3 and 7 return a Boolean and branch 13 returns a String. Any
 * branch outside 0 through 15 falls through to the catalog back action.
 */
package screens

import K0.MutableState
import K0.State
import app.catalog.viewmodel.CatalogViewModel
import app.navigation2.AddProductReviewRoute
import app.navigation2.MainTab
import app.navigation2.NavActionHandler
import app.navigation2.NavigateOnClick
import app.navigation2.NavigationActionLambda
import app.navigation2.OptimalSizeRoute
import app.navigation2.ProductReviewsRoute
import app.navigation2.RouteNavAction
import app.products3.ProductListViewModel
import app.remote.NetworkMonitor
import app.shop.CallbackDispatchLambda
import app.shopping.WishlistAction
import app.ui.product.collapsedAppBarPaddingOf
import app.ui2.ViewUtils
import app.wishlist.SkuPriceClickHandler
import app.model2.EventListScrollEntity
import app.model2.ProductLight
import app.model2.ProductStockEntity
import app.model2.SellerEntity
import app.model2.SizeVariant
import app.model2.ProductEntity
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import connectivity.NetworkStateCallback
import e3.L_2
import n0.D_2
import n0.a
import n0.g
import n0.l
import p0.j
import R1.a
import e3.k
import e3.l
import result.Result
import result.SuccessResult

class BranchAction0(
    private val branch: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val webView = first as KiabiWebview
                // With back history in the web view, back steps within the page history; otherwise
                // the second lambda runs instead.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    (second as () -> Unit).invoke()
                }
                return Unit
            }
            1 -> {
                val handler = first as SkuPriceClickHandler
                val selectedSize = second as MutableState<SizeVariant>
                // The size and the price both come from the state's current value, read at click
                // time and not at construction.
                handler.invoke(selectedSize.value, selectedSize.value.price)
                return Unit
            }
            2 -> {
                val product = first as MutableState<*>
                val onClickOptimalSize = second as RouteNavAction
                // When getValueOrNull gives null for the product result, the click does nothing
                // and no navigation happens.
                if (ViewUtils.getValueOrNull(product.value as Result<*>) as ProductEntity? != null) {
                    onClickOptimalSize.invoke()
                }
                return Unit
            }
            3 -> {
                val actualImageHeight = first as MutableState<*>
                val collapsedAppBarPadding = second as State<*>
                // Compares field a of the stored value against collapsedAppBarPaddingOf; an equal
                // value also gives true because the test is <= 0.
                return (actualImageHeight.value as R1.f_2).a.compareTo(
                    collapsedAppBarPaddingOf(collapsedAppBarPadding),
                ) <= 0
            }
            4 -> {
                val onClickAddToWishList = first as (ProductLight, WishlistAction) -> Unit
                // The wishlist action is always PRODUCT_DETAIL_PAGE, whatever screen built this
                // action.
                val wishlistAction = WishlistAction.PRODUCT_DETAIL_PAGE
                onClickAddToWishList(second as ProductLight, wishlistAction)
                return Unit
            }
            5 -> {
                val onClickClose = first as NavigationActionLambda
                val pagerState = second as p0.d_2
                onClickClose.invoke(pagerState.j())
                return Unit
            }
            6 -> {
                val selectedSize = first as Result<*>
                if (ViewUtils.getValueOrNull(selectedSize) as SizeVariant? != null) {
                    (second as () -> Unit).invoke()
                }
                return Unit
            }
            7 -> {
                val gridState = first as D_2
                val event = second as EventListScrollEntity
                // An empty list of visible items gives null here, and the branch then returns
                // false.
                val node = gridState.g().l.lastOrNull() as androidx.compose.foundation.lazy.grid.LazyGridItemInfo?
                var reachedThreshold = false
                if (node != null) {
                    val lastVisibleIndex = (node as n0.t_2).a
                    // Index 0 is excluded because 0 % 8 is 0 and would otherwise pass the
                    // multiple-of-8 test.
                    if (lastVisibleIndex != 0) {
                        // Floor modulo of the index by 8: only every eighth index counts.
                        val remainder = lastVisibleIndex % 8
                        // The added term is 8 only for a negative remainder. So the test passes
                        // exactly for multiples of 8 (16 or 24, not 20), and only when the index
                        // is greater than lastTriggeredIndex.
                        if (remainder + ((((remainder xor 8) and (-remainder or remainder)) shr 31) and 8) == 0 &&
                            lastVisibleIndex > event.lastTriggeredIndex
                        ) {
                            // The old lastTriggeredIndex must be copied before it is overwritten.
                            // For example, with lastTriggeredIndex 8 and a last visible index of
                            // 16: previous becomes 8, last becomes 16 and the branch returns true.
                            // Seeing 16 again returns false, since 16 is not greater than 16.
                            event.previousTriggeredIndex = event.lastTriggeredIndex
                            event.lastTriggeredIndex = lastVisibleIndex
                            reachedThreshold = true
                        }
                    }
                }
                // True only on the call that moved lastTriggeredIndex forward.
                return reachedThreshold
            }
            8 -> {
                val viewmodel = first as ProductListViewModel
                val onClickBack = second as NavigateOnClick
                viewmodel.loadJob?.a(null)
                hf.i0_2.s(
                    viewmodel.filtersRepository.observeFacetFilters(emptyList()),
                    androidx.lifecycle.Z_2.j(viewmodel),
                )
                // The back callback runs after both view-model steps in the same call.
                onClickBack.invoke()
                return Unit
            }
            9 -> {
                val onClick = first as CallbackDispatchLambda
                val tab = second as MainTab
                onClick.invoke(tab)
                return Unit
            }
            10 -> {
                val navController = first as L_2
                val route = second as ProductReviewsRoute
                val preview = route.preview
                val productId = route.productId
                // The new route copies productId and preview from the reviews route being shown.
                e3.v_2.k(navController, AddProductReviewRoute(productId, preview), null, 6)
                return Unit
            }
            11 -> {
                val navController = first as L_2
                val route = second as OptimalSizeRoute
                // navController.l() runs first, then a new OptimalSizeRoute with the same
                // productId is pushed.
                navController.l()
                e3.v_2.k(navController, OptimalSizeRoute(route.productId), null, 6)
                return Unit
            }
            12 -> {
                val sellerInfo = first as SellerEntity
                val onClickSellerInfo = second as NavActionHandler
                val pageUrl = sellerInfo.pageUrl
                // A seller without a pageUrl makes the click a no-op.
                if (pageUrl != null) {
                    onClickSellerInfo.invoke(sellerInfo.name, pageUrl)
                }
                return Unit
            }
            13 -> {
                val cityAutoCompleteResult = first as MutableState<*>
                val selectedCity = second as MutableState<String>
                // The selected city is returned only while the autocomplete state holds a
                // SuccessResult; any other value gives an empty string.
                return if (cityAutoCompleteResult.value is SuccessResult<*>) selectedCity.value else ""
            }
            14 -> {
                val onClick = first as (Any?) -> Unit
                val item = second as ProductStockEntity
                // The click handler gets the stock entry's store, not the entry itself.
                onClick(item.store)
                return Unit
            }
            15 -> {
                val monitor = first as NetworkMonitor
                // Android's ConnectivityManager throws IllegalArgumentException if this callback
                // instance is not currently registered.
                monitor.connectivityManager.unregisterNetworkCallback(second as NetworkStateCallback)
                return Unit
            }
            else -> {
                val viewmodel = first as CatalogViewModel
                val onClickBack = second as () -> Unit
                // The sub-category is cleared before going back, so a later catalog view starts
                // without it.
                if (viewmodel.subCategoryId != null) {
                    viewmodel.subCategoryId = null
                }
                onClickBack.invoke()
                return Unit
            }
        }
    }
}
