/*
 * Toggles one fixed product in the wishlist when invoked. If the product's code matches an entry,
 * it goes to showUndoSnackbar. Otherwise the shared request flag is set and addOrRemove is called
 * with a variant-0 WishListActionCallback, which clears the flag and shows the added message.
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

class WishListFoundCallback(
    private val wishlist: List<ProductLight>,
    private val product: ProductLight,
    private val onAddToOrRemoveFromWishList: WishListUpdater,
    private val isRequestingServer: MutableState<Boolean>,
    private val trackingViewModel: TrackingViewModel,
    private val productViewModel: ProductViewModel,
    private val wishListScreen: MainScaffoldController,
    private val context: Context,
) : Function0<Unit> {

    /**
     * Membership is by product code, so a different ProductLight object with the same code still
     * counts as present; WishListItemClick uses indexOf instead, which relies on equals.
     */
    override fun invoke() {
        // Product already in the wishlist, matched by code
        if (wishlist.any { it.code == product.code }) {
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
