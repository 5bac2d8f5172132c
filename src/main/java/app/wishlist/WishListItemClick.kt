/*
 * Handles a click on a wishlist product passed in at call time, with the same branches as
 * WishListFoundCallback. A product already in the list goes to showUndoSnackbar. Any other product
 * sets the request flag and is added through addOrRemove with a variant-0 WishListActionCallback.
 */
package app.wishlist

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.runtime.MutableState
import app.lambdas.SimpleLambda
import app.model2.ProductLight
import app.shop.ActionHandler
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel

/**
 * Adds or removes a product from the wishlist.
 */
class WishListItemClick(
    private val wishlist: List<ProductLight>,
    private val onAddToOrRemoveFromWishList: WishListUpdater,
    private val wishListScreen: MainScaffoldController,
    private val context: Context,
    private val isRequestingServer: MutableState<Boolean>,
    private val trackingViewModel: TrackingViewModel,
    private val productViewModel: ProductViewModel,
) : Function1<ProductLight, Unit> {

    /**
     * Presence is tested with indexOf, so it depends on ProductLight equality rather than on
     * matching codes.
     */
    override fun invoke(product: ProductLight) {
        // Product already in the wishlist
        if (wishlist.indexOf(product) >= 0) {
            showUndoSnackbar(
                onAddToOrRemoveFromWishList,
                wishListScreen,
                context,
                isRequestingServer,
                trackingViewModel,
                product,
            )
        } else {
            // Not in the wishlist: mark the request as running and add it
            setFlag(isRequestingServer, true)
            // The success callback and the ActionHandler both get the same screen and the flag
            // that was set just above.
            onAddToOrRemoveFromWishList.addOrRemove(
                product,
                null,
                null,
                WishListActionCallback(trackingViewModel, product, productViewModel, wishListScreen, context, isRequestingServer),
                SimpleLambda(6),
                ActionHandler(6, wishListScreen, isRequestingServer),
            )
        }
    }
}
