/*
 * Fills a lazy list for the wishlist screen in three parts: an optional header when the wishlist
 * is empty, one row per wishlist entry, and a trailing item for the last viewed products. Row
 * content comes from LazyItemContent and the trailing item from the last-viewed variant of
 * WishListScreenContent. Both get the same updater, screen, context, request flag and view models,
 * so actions from any part share one busy state.
 */
package app.wishlist

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.action.ContentLambda
import result.Result
import app.functions.SwitchLambda
import app.model2.ProductLight
import app.navigation2.MainTabNavigation
import app.shop.ItemKeyFactory
import app.shop.ActionHandler
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.ui2.ResultUtils

class WishListLazyContent(
    private val wishlist: List<*>,
    private val lastViewedProduct: Result<*>,
    private val onClickSearch: MainTabNavigation,
    private val onClickAddToCart: Function1<Any?, Unit>,
    private val onAddToOrRemoveFromWishList: WishListUpdater,
    private val wishListScreen: MainScaffoldController,
    private val context: Context,
    private val isRequestingServer: MutableState<Boolean>,
    private val trackingViewModel: TrackingViewModel,
    private val onClickOnProduct: ActionHandler,
    private val productViewModel: ProductViewModel,
    private val isInWishList: Function1<ProductLight, Boolean>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        if (wishlist.isEmpty()) {
            // For example, an empty wishlist with a successful but empty recently viewed list
            // shows no header. If asSuccess yields null, the header is shown.
            val recentlyViewedProductList = ResultUtils.asSuccess(lastViewedProduct) as List<*>?
            // Empty wishlist header, unless the recently viewed list is known to be empty
            if (recentlyViewedProductList == null || !recentlyViewedProductList.isEmpty()) {
                // The header uses fixed key 0; the trailing item below uses 99.
                val override = 0
                lazyListScope.item(
                    override,
                    null,
                    composableLambdaInstance(1297463753, true, ContentLambda(3, onClickSearch)) as @Composable LazyItemScope.() -> Unit,
                )
            }
        }
        val sw = SwitchLambda(9)
        // The row count follows the wishlist size, so an empty wishlist adds no rows but still
        // gets the trailing item. The key and content type for each index come from the two
        // ItemKeyFactory instances over the same list.
        lazyListScope.items(
            wishlist.size,
            ItemKeyFactory(18, sw, wishlist) as (Int) -> Any,
            ItemKeyFactory(19, NullResultLambda, wishlist) as (Int) -> Any?,
            composableLambdaInstance(
                -632812321, true,
                LazyItemContent(wishlist as List<ProductLight>, onClickAddToCart, onAddToOrRemoveFromWishList, this.wishListScreen, this.context, this.isRequestingServer, this.trackingViewModel, this.onClickOnProduct, wishlist as List<ProductLight>, this.productViewModel),
            ) as @Composable LazyItemScope.(Int) -> Unit,
        )
        val override = 99
        lazyListScope.item(
            override, null,
            composableLambdaInstance(
                1064131204, true,
                WishListScreenContent(lastViewedProduct, isInWishList, onClickOnProduct, wishlist, onAddToOrRemoveFromWishList, wishListScreen, context, isRequestingServer, trackingViewModel, productViewModel),
            ) as @Composable LazyItemScope.() -> Unit,
        )
    }
}
